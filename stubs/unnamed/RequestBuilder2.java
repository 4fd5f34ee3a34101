// Stand-in for androidx.lifecycle.ViewModelLazy under the name the feature activities use.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The view-model lazy under the name the details and player activities use. */
public class RequestBuilder2 extends ViewModelLazy {
    public RequestBuilder2(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer,
            Function0<?> extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
