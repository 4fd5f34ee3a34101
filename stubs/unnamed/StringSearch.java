// Stand-in for kotlin.text's char search functions under the renamed name StringSearch.
package unnamed;

/** indexOf and endsWith for a char, as Kotlin's string functions give them. */
public final class StringSearch {
    private StringSearch() {
    }

    /**
     * indexOf(char, startIndex, ignoreCase) with the compiled default mask, whose bits count the
     * text as parameter 0: 4 asks for the default start (0), 8 for the default ignoreCase (false).
     */
    public static int indexOf(String text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return kotlin.text.StringsKt.indexOf(text, c, (defaults & 4) != 0 ? 0 : startIndex, (defaults & 8) == 0 && ignoreCase);
    }

    /** Whether the text ends with the char (endsWith(char)). */
    public static boolean endsWith(String text, char c) {
        return kotlin.text.StringsKt.endsWith(text, c, false);
    }
}
