// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty under the renamed name EmptyCreationExtras.
package unnamed;

/** The empty creation extras. */
public final class EmptyCreationExtras {
    public static final androidx.lifecycle.viewmodel.CreationExtras INSTANCE = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;

    private EmptyCreationExtras() {
    }
}
