// Stand-in for an R8-merged class under the minified name O9; only its face of guava's ImmutableMap.Builder (made with an expected size) is here.
package unnamed;

import java.util.LinkedHashMap;

/**
 * One of the classes the minifier merged (an immutable-map builder, a style holder and an HTTP
 * status line among them). Only the map builder is written: {@link #s} puts, {@link #d} builds.
 */
public class O9 {
    private final LinkedHashMap<Object, Object> entries;

    /** A map builder expecting about expectedSize entries. */
    public O9(int expectedSize) {
        this.entries = new LinkedHashMap<>(Math.max(16, expectedSize * 2));
    }

    /** Adds an entry (put). */
    public O9 s(Object key, Object value) {
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        entries.put(key, value);
        return this;
    }

    /** The map of the entries put so far (buildOrThrow). */
    public G21 d() {
        return new G21(entries);
    }

    // O9's face as okhttp's StatusLine (ItemMapper.parseStatusLine).
    /** The protocol of a parsed HTTP status line; null for the other faces. */
    public okhttp3.Protocol protocol;
    /** The status code of a parsed status line. */
    public int code;
    /** The reason phrase of a parsed status line ("" when there is none). */
    public String message;

    /** A parsed status line: protocol, code and reason phrase; kind is the merged class's tag. */
    public O9(okhttp3.Protocol protocol, int code, String message, int kind) {
        this(0);
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }
}
