// Stand-in for kotlinx.serialization.internal.IntSerializer under its renamed name fd0.
package unnamed;

/** Another name of IntSerializer. */
public final class fd0 extends kotlinx.serialization.internal.IntSerializer {
    public static final fd0 a = new fd0();

    private fd0() {
    }
}
