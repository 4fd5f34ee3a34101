// Stand-in for androidx.lifecycle.ViewModelLazy (lifecycle-viewmodel), which is not served for the JVM.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A view model looked up on first use from the store and factory that the producers give, then
 * kept.
 */
public class ViewModelLazy implements Lazy<ViewModel> {
    private final KClass<?> viewModelClass;
    private final Function0<?> storeProducer;
    private final Function0<?> factoryProducer;
    private final Function0<?> extrasProducer;
    private ViewModel cached;

    public ViewModelLazy(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer,
            Function0<?> extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public ViewModelLazy(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer) {
        this(viewModelClass, storeProducer, factoryProducer, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewModel getValue() {
        ViewModel viewModel = cached;
        if (viewModel == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
            CreationExtras extras = extrasProducer == null
                    ? CreationExtras.Empty.INSTANCE
                    : (CreationExtras) extrasProducer.invoke();
            Class<ViewModel> javaClass = (Class<ViewModel>) JvmClassMappingKt.getJavaClass(viewModelClass);
            viewModel = new ViewModelProvider(store, factory, extras).get(javaClass);
            cached = viewModel;
        }
        return viewModel;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
