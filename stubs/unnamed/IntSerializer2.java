// Stand-in for kotlinx.serialization.internal.IntSerializer under its renamed name IntSerializer2.
package unnamed;

/** Another name of IntSerializer. */
public final class IntSerializer2 extends kotlinx.serialization.internal.IntSerializer {
    public static final IntSerializer2 INSTANCE = new IntSerializer2();
    public static final IntSerializer2 a = INSTANCE;

    private IntSerializer2() {
    }
}
