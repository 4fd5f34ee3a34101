// Stand-in for a holder of kotlinx.serialization's default Json instance, under the renamed name JsonCodecs.
package unnamed;

/** Holds the default Json instance (no unknown keys, defaults left out) under the name the callers read. */
public final class JsonCodecs {
    public static final JsonCodec DEFAULT = JsonCodec.DEFAULT;

    private JsonCodecs() {
    }
}
