// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under its minified type name.
package unnamed;

/** The minified name of {@link EmptyMarker2}; the one marker is of this type, so it fits both names. */
public final class Qk extends ComposerEmpty {
    Qk() {
    }
}
