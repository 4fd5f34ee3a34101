// Stand-in for kotlinx.serialization.descriptors.StructureKind's LIST and MAP under the minified holder Gq1.
package unnamed;

import kotlinx.serialization.descriptors.StructureKind;

/** StructureKind's LIST ({@link #e}) and MAP ({@link #f}). */
public final class Gq1 {
    public static final StructureKind e = StructureKind.LIST;
    public static final StructureKind f = StructureKind.MAP;

    private Gq1() {
    }
}
