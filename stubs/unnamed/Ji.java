// Stand-in for kotlinx.serialization.internal.BooleanSerializer under its renamed name Ji.
package unnamed;

/** Another name of BooleanSerializer. */
public final class Ji extends kotlinx.serialization.internal.BooleanSerializer {
    public static final Ji a = new Ji();

    private Ji() {
    }
}
