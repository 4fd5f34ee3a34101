// Stand-in for kotlin.text.CharsKt (checkRadix) under a renamed name.
package unnamed;

/** Kotlin's radix check. */
public final class CharChecks {
    private CharChecks() {
    }

    /** checkRadix: the radix when it is in 2..36, else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        return AppHelpers.checkRadix(radix);
    }
}
