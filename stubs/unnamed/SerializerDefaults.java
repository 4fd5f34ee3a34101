// Stand-in for kotlinx.serialization's nullable(serializer) and empty serializer array under the renamed holder SerializerDefaults.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Another name of the builtins' nullable and of EMPTY_SERIALIZER_ARRAY. */
public final class SerializerDefaults {
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private SerializerDefaults() {
    }
}
