// Stand-in for kotlin.text string helpers (StringsKt) merged by R8 under the renamed facade StringUtils2.
package unnamed;

/** Kotlin string helpers as the compiled code calls them: count first, then the string. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    // --- Added by the licence-screen helper (gate): shorten, for the licence view model's
    // device reference. Other members of this facade are added by their callers' helpers.

    /**
     * {@code text.takeLast(count)}: the last {@code count} characters, or the whole text when it is
     * shorter. Its one caller makes a reference from a signed licence token, whose first characters
     * (the encoded header) are the same for every licence, so the reference is taken from the end.
     */
    public static String shorten(int count, String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return kotlin.text.StringsKt.takeLast(text, count);
    }
}
