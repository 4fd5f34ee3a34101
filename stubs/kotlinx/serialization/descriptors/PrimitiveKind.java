// Stand-in for kotlinx.serialization.descriptors.PrimitiveKind.
package kotlinx.serialization.descriptors;

/** Kinds of single values: numbers, booleans, characters and strings. It extends the renamed yX0 and Gj0, which the copied descriptors name. */
public class PrimitiveKind extends unnamed.yX0 {
    public static final PrimitiveKind BOOLEAN = new PrimitiveKind("BOOLEAN");
    public static final PrimitiveKind BYTE = new PrimitiveKind("BYTE");
    public static final PrimitiveKind CHAR = new PrimitiveKind("CHAR");
    public static final PrimitiveKind SHORT = new PrimitiveKind("SHORT");
    public static final PrimitiveKind INT = new PrimitiveKind("INT");
    public static final PrimitiveKind LONG = new PrimitiveKind("LONG");
    public static final PrimitiveKind FLOAT = new PrimitiveKind("FLOAT");
    public static final PrimitiveKind DOUBLE = new PrimitiveKind("DOUBLE");
    public static final PrimitiveKind STRING = new PrimitiveKind("STRING");

    protected PrimitiveKind(String name) {
        super(name);
    }
}
