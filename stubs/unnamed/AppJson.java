// Stand-in for a holder of kotlinx.serialization's default Json instance, under the renamed name AppJson.
package unnamed;

/** Holds the default Json instance (no unknown keys, defaults left out) under the name the callers read. */
public final class AppJson {
    public static final JsonCodec DEFAULT = JsonCodec.DEFAULT;

    private AppJson() {
    }
}
