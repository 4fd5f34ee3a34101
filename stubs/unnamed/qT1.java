// Stand-in for kotlinx.serialization's nullable(serializer) and empty serializer array under the renamed holder qT1.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Another name of the builtins' nullable (H) and of EMPTY_SERIALIZER_ARRAY (e), and f, a map
 * serializer. The minifier merged other classes' members into qT1 too; only these are here.
 */
public final class qT1 {
    public static KSerializer H(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static final KSerializer[] e = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** MapSerializer(keySerializer, valueSerializer) */
    public static KSerializer f(KSerializer keySerializer, KSerializer valueSerializer) {
        return new MapSerializer(keySerializer, valueSerializer);
    }

    private qT1() {
    }

    /** Coroutines part: a state flow fused with a context and buffer (kotlinx-coroutines' fuseStateFlow). */
    public static ZY E(ZY flow, kE context, int capacity, Zj onBufferOverflow) {
        return CoroutineLauncher.fuse(flow, context, capacity, onBufferOverflow);
    }

    // Added for the mirror readiness states.

    /** The simple name of the value's class, as Kotlin's {@code this::class.simpleName}. */
    public static String I(Object value) {
        return value.getClass().getSimpleName();
    }

    // Added for the screens' vector icons.

    /** A material icon cache: built on first use by the screen that draws it. */
    public static ka0 i;

    // Added for TvActionButtons.
    /**
     * tv-material3 {@code IconButton(onClick, modifier, enabled, colors, ...)} in its compiled form:
     * a button node holding its content, clickable while enabled.
     */
    public static void c(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Object composer, int changed, int defaults) {
        UiNodes.container((Composer) composer, "button", modifier, enabled ? onClick : null, content);
    }
}
