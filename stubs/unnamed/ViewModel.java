// Stand-in for androidx.lifecycle.ViewModel under its renamed name.
package unnamed;

/** The view model base under the name that Java view models extend. */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
    @Override
    public void onCleared() {
    }
}
