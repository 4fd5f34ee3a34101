// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under another renamed name.
package unnamed;

/** The view-model factory under the name that ViewModelFactory implements. */
public interface ViewModelCreator extends h12 {
    /** {@code create(modelClass, extras)} for a class as Kotlin sees it: the Java class's create. */
    default ViewModel create(KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return (ViewModel) create(UiHelpers2.javaClass(modelClass), extras);
    }
}
