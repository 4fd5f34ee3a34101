// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under another renamed holder name.
package unnamed;

/** The marker that an empty remembered slot holds. */
public final class ComposerMarkers {
    public static final Qk empty = ComposerCompanion.EMPTY;

    private ComposerMarkers() {
    }
}
