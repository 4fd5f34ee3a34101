// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under a renamed type name.
package unnamed;

/** Another name of {@link EmptyMarker2}; the one marker ({@link Qk}) is a subtype, so it fits this name too. */
public class ComposerEmpty extends EmptyMarker2 {
    /** The marker. */
    public static final Qk instance = ComposerCompanion.EMPTY;

    ComposerEmpty() {
    }
}
