// Stand-in for kotlin.text.StringsKt (String.startsWith with ignoreCase) under another renamed name.
package unnamed;

/** Another name of {@link StringsJvmKt}'s prefix check. */
public final class TextPrefixes {
    private TextPrefixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsJvmKt.startsWith(text, prefix, ignoreCase);
    }
}
