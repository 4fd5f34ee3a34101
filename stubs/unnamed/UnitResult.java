// Stand-in for kotlin.Unit under another renamed name.
package unnamed;

/** Another holder of {@link Unit}'s single instance. */
public final class UnitResult {
    public static final NW1 INSTANCE = NW1.a;

    private UnitResult() {
    }
}
