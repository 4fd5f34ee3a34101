package unnamed;

/**
 * Holds the lazy map key of one view model. HiltViewModelMapProvider reads the field only so that
 * the class stays loaded beside the key it stands for.
 */
public final class KeyTable {
    public static int viewModelKey;

    private KeyTable() {
    }
}
