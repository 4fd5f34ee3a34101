// Stand-in for androidx.compose.runtime.Composer.Companion under a minified name.
package unnamed;

/** The minified holder of the empty-slot marker. */
public final class Py {
    public static final Qk a = ComposerCompanion.EMPTY;

    private Py() {
    }
}
