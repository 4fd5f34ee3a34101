package unnamed;

/**
 * One of the names under which the minifier merged unrelated functions. Only the members that
 * included callers need are here, each handing on to the class that does the work (the
 * modifiers to the UI stand-in).
 */
public final class Assertions {
    private Assertions() {
    }

    /** The first-run gate's build-stopped dialog: {@link LibraryBuildDialogs#BuildErrorDialog}. */
    public static void BuildErrorDialog(Object stage, Integer warningCount, Function0 onDismiss, Xy composer, int changed) {
        LibraryBuildDialogs.BuildErrorDialog(stage, warningCount, onDismiss, composer, changed);
    }

    /** {@code modifier.focusRequester(requester)}. */
    public static UiModifier focusRequester(Object modifier, Object requester) {
        return Modifiers.focusRequester(modifier, requester);
    }

    /** {@code modifier.focusRequester(requester)}, under its minified name. */
    public static UiModifier h0(Object modifier, Object requester) {
        return Modifiers.focusRequester(modifier, requester);
    }

    /** {@code modifier.border(width, color, shape)}; borders are not drawn, so the tree keeps it inert. */
    public static UiModifier R(Object modifier, float width, long color, Object shape) {
        return InertModifier.of("Assertions.border", modifier, width, color, shape);
    }

    /** Kotlin's radix check: returns {@code radix} when it is 2 to 36, throws otherwise. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    // Media3's Assertions.checkArgument / checkState, merged under this name.
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    // The image loader's list copy (the application's component registry lists).
    /** An unmodifiable copy of the list, so later changes to the original are not seen. */
    public static java.util.List toImmutable(java.util.List list) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(list));
    }

    // LogRedactor's clip-on-whitespace check.
    /** Kotlin's Char.isWhitespace(): Java whitespace or a Unicode space character. */
    public static boolean isWhitespace(char character) {
        return kotlin.text.CharsKt.isWhitespace(character);
    }
}
