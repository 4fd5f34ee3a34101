// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory under its renamed name in package unnamed.
package unnamed;

/** An owner with a default view-model factory and extras ({@link l60}) under the readable names. */
public interface HasDefaultViewModelProviderFactory extends l60 {
    default androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return getSecondary();
    }
}
