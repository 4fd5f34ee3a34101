// Stand-in for a holder of kotlinx.serialization's default Json instance, under the renamed name JsonHolder.
package unnamed;

/** Holds the default Json instance (no unknown keys, defaults left out) under the name the callers read. */
public final class JsonHolder {
    public static final JsonCodec json = JsonCodec.DEFAULT;

    private JsonHolder() {
    }
}
