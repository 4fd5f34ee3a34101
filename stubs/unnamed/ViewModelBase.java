// Stand-in for androidx.lifecycle.ViewModel under another renamed name.
package unnamed;

/** The view model base under the name the settings screen types a looked-up view model as. */
public abstract class ViewModelBase extends BaseViewModel {
}
