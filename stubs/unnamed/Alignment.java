// Stand-in for the renamed facade Alignment: here its kotlinx.serialization members (createSimpleEnumSerializer).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * The minifier merged several libraries' members into Alignment. This file holds the
 * serialization ones, both createSimpleEnumSerializer; the layout members belong with the
 * Compose stand-ins.
 */
public final class Alignment {
    private Alignment() {
    }

    /** createSimpleEnumSerializer(serialName, values): writes each constant as its name. */
    public static KSerializer createSimpleEnumSerializer(String serialName, Enum[] values) {
        return EnumSerializer.createSimpleEnumSerializer(serialName, values);
    }

    public static KSerializer enumSerializer(String serialName, Enum[] values) {
        return EnumSerializer.createSimpleEnumSerializer(serialName, values);
    }
}
