// Stand-in for kotlinx.serialization.internal.IntSerializer under its renamed name IntSerializer.
package unnamed;

/** Another name of IntSerializer. */
public final class IntSerializer extends kotlinx.serialization.internal.IntSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();

    private IntSerializer() {
    }
}
