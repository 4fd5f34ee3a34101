// Stand-in for androidx.compose.material.icons' materialIcon inline marker under the renamed name MaterialIconDefaults.
package unnamed;

/** The inline-function marker that compiled icon builders read (a constant; nothing uses its value). */
public final class MaterialIconDefaults {
    public static final int token = 0;

    private MaterialIconDefaults() {
    }
}
