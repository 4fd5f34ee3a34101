// Stand-in for androidx.compose.runtime.Composer.Companion under a renamed holder name.
package unnamed;

/** Another holder name of the empty-slot marker of {@link ComposerCompanion}. */
public final class ComposerConstants extends ComposerCompanion {
    private ComposerConstants() {
    }
}
