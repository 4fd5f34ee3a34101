// Stand-in for kotlin.text.Charsets under its renamed names.
package unnamed;

import java.nio.charset.Charset;

/** The character sets that callers name, handed on to kotlin.text.Charsets. */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    /** The renamed name: callers use it for the ASCII text of a token's signed input. */
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
