// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty under the renamed name EmptyExtras.
package unnamed;

/** The creation extras with nothing in them. */
public final class EmptyExtras extends ME {
    public static final EmptyExtras instance = new EmptyExtras();
    public static final EmptyExtras Empty = instance;

    private EmptyExtras() {
    }

    // Added for the settings screen.
    public static final EmptyExtras INSTANCE = instance;
}
