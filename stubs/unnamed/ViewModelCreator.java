// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under another renamed name.
package unnamed;

/** The view-model factory under the name that ViewModelFactory implements. */
public interface ViewModelCreator extends h12 {
}
