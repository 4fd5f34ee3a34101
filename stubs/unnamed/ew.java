// Stand-in for the members of the minified facade ew that Compose callers use (here the typography style key lookup).
package unnamed;

/**
 * The minifier merged several libraries' top-level functions into ew. This file holds the one
 * the material3 typography lookup uses; the other members belong with their own stand-ins.
 */
public final class ew {
    private ew() {
    }

    /** The index, 0 to 14, of a typography key given as its ordinal. */
    public static int D(int styleKey) {
        return styleKey;
    }
}
