// Stand-in for kotlinx.serialization.internal.EnumsKt (createSimpleEnumSerializer) under its renamed name EnumSerializers.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/** Another name of createSimpleEnumSerializer. */
public final class EnumSerializers {
    private EnumSerializers() {
    }

    public static KSerializer create(String serialName, Enum[] values) {
        return EnumSerializer.createSimpleEnumSerializer(serialName, values);
    }
}
