// Stand-in for kotlinx.serialization.internal.IntSerializer under its renamed name IntCoder.
package unnamed;

/** Another name of IntSerializer. */
public final class IntCoder extends kotlinx.serialization.internal.IntSerializer {
    public static final IntCoder INSTANCE = new IntCoder();

    private IntCoder() {
    }
}
