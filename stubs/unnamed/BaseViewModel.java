// Stand-in for androidx.lifecycle.ViewModel under another renamed name.
package unnamed;

/** The view model base under the name that some Java and Kotlin view models extend. */
public abstract class BaseViewModel extends ViewModel {
}
