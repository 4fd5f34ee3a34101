// Stand-in for androidx.lifecycle.ViewModelLazy under its renamed name.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The view-model lazy under the name the stream picker uses. */
public class ViewModelLazy extends androidx.lifecycle.ViewModelLazy {
    public ViewModelLazy(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer,
            Function0<?> extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
