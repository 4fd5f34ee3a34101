// Stand-in for kotlinx.serialization.descriptors.StructureKind.
package kotlinx.serialization.descriptors;

/** Kinds of values with elements: classes, lists, maps and objects. */
public class StructureKind extends unnamed.Gj0 {
    public static final StructureKind CLASS = new StructureKind("CLASS");
    public static final StructureKind LIST = new StructureKind("LIST");
    public static final StructureKind MAP = new StructureKind("MAP");
    public static final StructureKind OBJECT = new StructureKind("OBJECT");

    protected StructureKind(String name) {
        super(name);
    }
}
