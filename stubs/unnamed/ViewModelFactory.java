// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under the renamed name ViewModelFactory.
package unnamed;

/** Another name of the view-model factory ({@link h12}). */
public interface ViewModelFactory extends h12 {
    /** The factory under this name (null stays null). */
    static ViewModelFactory of(h12 factory) {
        if (factory == null || factory instanceof ViewModelFactory) {
            return (ViewModelFactory) factory;
        }
        return new ViewModelFactory() {
            @Override
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
