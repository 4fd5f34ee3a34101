// Stand-in for androidx.lifecycle.ViewModelLazy under its minified name.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The view-model lazy under the name the main activity uses. */
public final class q5 extends ViewModelLazy {
    public q5(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer,
            Function0<?> extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
