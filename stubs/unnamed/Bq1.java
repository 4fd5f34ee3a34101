// Stand-in for kotlin.text.StringsKt (its number-parsing part) under its minified name Bq1.
package unnamed;

/** Kotlin's toDoubleOrNull: N. */
public final class Bq1 {
    private Bq1() {
    }

    /** The text as a double, or null when it is not a number. */
    public static Double N(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
