// Stand-in for kotlin.text.StringsKt__StringsJVMKt (String.startsWith / endsWith with ignoreCase) under its file-class name.
package unnamed;

/** Kotlin's String prefix and suffix checks with an ignoreCase flag, handed on to kotlin.text.StringsKt. */
public final class StringsJvmKt {
    private StringsJvmKt() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
