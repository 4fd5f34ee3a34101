// Stand-in for androidx.compose.runtime.Composer.Companion under its renamed names.
package unnamed;

/** Holds the empty-slot marker under each name callers read it by. */
public class ComposerCompanion {
    public static final Qk EMPTY = new Qk();
    public static final Qk Empty = EMPTY;
    public static final Qk empty = EMPTY;
    public static final Qk a = EMPTY;

    protected ComposerCompanion() {
    }
}
