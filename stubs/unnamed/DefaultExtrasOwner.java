// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (its default creation extras) under the renamed name DefaultExtrasOwner.
package unnamed;

/** An owner that supplies default creation extras for the view models it creates. */
public interface DefaultExtrasOwner {
    ME defaultExtras();
}
