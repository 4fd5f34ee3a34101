// Stand-in for kotlin.text.StringsKt (String.regionMatches, String.startsWith) under a renamed name.
package unnamed;

/** Kotlin's String region and prefix checks, handed on to kotlin.text.StringsKt in the callers' argument order. */
public final class StringMatching {
    private StringMatching() {
    }

    /** text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase), offsets and length first. */
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other,
            boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
