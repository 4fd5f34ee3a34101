// Stand-in for kotlinx.coroutines' SupervisorJob() factory under its minified holder name; only that member.
package unnamed;

/** R8 merged the SupervisorJob factory into this class. */
public final class yi0 {
    private yi0() {
    }

    /** SupervisorJob(): a new supervisor job with no parent. */
    public static xr1 b() {
        return new xr1(null);
    }
}
