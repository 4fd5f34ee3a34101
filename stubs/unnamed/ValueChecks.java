// Stand-in for kotlin.jvm.internal.Intrinsics under another renamed name.
package unnamed;

/** Another name of {@link Intrinsics}; its callers use areEqual. */
public class ValueChecks extends Intrinsics {
    protected ValueChecks() {
    }
}
