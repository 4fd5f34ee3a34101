// Stand-in for R8-outlined helpers (string concatenation with an Int, the node key-hash update) merged under the renamed name InlineHelpers.
package unnamed;

/** Outlined helpers that the first-commit code calls through this holder. */
public class InlineHelpers {
    protected InlineHelpers() {
    }

    /** {@code text + value}. */
    public static String appendInt(String text, int value) {
        return text + value;
    }

    /** {@code value + text}. */
    public static String prependInt(int value, String text) {
        return value + text;
    }

    /** Remembers the key hash and sets it on the current node (the composer's apply of the setter). */
    public static void applyKeyHash(int keyHash, Composer composer, int rememberedKeyHash, Object setter) {
        composer.updateRememberedValue(rememberedKeyHash);
        Updater.set(composer, setter, keyHash);
    }
}
