// Stand-in for the renamed facade Delay: here its kotlinx.serialization members (ListSerializer, MapSerializer).
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The minifier merged several libraries' top-level functions into Delay. This file holds the
 * serialization ones; the coroutine members belong with their own stand-in.
 */
public final class Delay {
    private Delay() {
    }

    public static ListSerializer listSerializer(KSerializer elementSerializer) {
        return new ListSerializer(elementSerializer, 0);
    }

    public static MapSerializer mapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        return new MapSerializer(keySerializer, valueSerializer);
    }
}
