// Stand-in for members that R8 merged under the renamed name SharedUtils: Coil's Map.toImmutableMap, media3 Assertions checks, kotlin.ResultKt.throwOnFailure, Compose's BlendMode to PorterDuff.Mode.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Helpers of several origins merged under one name. Shared: add members in a block at the end. */
public final class SharedUtils {
    private SharedUtils() {
    }

    // Written by facades for ExtrasKey (Coil's memory-cache key).
    /** Coil's Map.toImmutableMap(): a read-only copy that keeps the order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map copyMap(Map map) {
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    // Written by facades: media3's Assertions, kotlin's Result check and Compose's BlendMode mapping, merged under this name.

    /** The value when it is not null, else NullPointerException. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Throws the failure that a coroutine was resumed with; a plain value passes. */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // Added for the screens with node-constructor sites.
    /** Applies a node setter, as {@link Updater#set}. */
    public static void setProperty(Composer composer, Object setter, Object value) {
        Updater.set(composer, setter, value);
    }

    /** Applies the composite key hash, as {@link Updater#updateKeyHash}. */
    public static void updateKeyHash(Composer composer, Object keyHash, Object setter) {
        Updater.updateKeyHash(composer, keyHash, setter);
    }
}
