// Stand-in for the renamed facade DelayKt: here its kotlinx.serialization members (nullable, the empty serializer array).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The minifier merged several libraries' top-level functions into DelayKt. This file holds the
 * serialization ones: nullable(serializer) and EMPTY_SERIALIZER_ARRAY. The coroutine, navigation
 * and drawing members belong with their own stand-ins.
 */
public final class DelayKt {
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private DelayKt() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static MapSerializer mapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        return new MapSerializer(keySerializer, valueSerializer);
    }

    /** Coroutines part: kotlinx-coroutines' delay(timeMillis), called with its continuation. */
    public static Object delay(long timeMillis, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    // Added for the mirror readiness states.

    /** The simple name of the value's class, as Kotlin's {@code this::class.simpleName}. */
    public static String nameOf(Object value) {
        return value.getClass().getSimpleName();
    }

    // Added for the key handlers.

    /** Compose's KeyEventType equality: two key event types are equal when their values are. */
    public static boolean C(int type, int other) {
        return type == other;
    }
}
