// Stand-in for kotlinx.serialization.internal.BooleanSerializer under its renamed name BooleanSerializer.
package unnamed;

/** Another name of BooleanSerializer. */
public final class BooleanSerializer extends kotlinx.serialization.internal.BooleanSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final BooleanSerializer a = INSTANCE;

    private BooleanSerializer() {
    }
}
