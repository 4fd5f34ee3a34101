// Stand-in for kotlin.text.StringsKt under a renamed name.
package unnamed;

/** Another name of {@link StringsKt}, with endsWith of {@link Cq1}. */
public class StringChecks extends StringsKt {
    protected StringChecks() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return Cq1.endsWith(text, suffix, ignoreCase);
    }
}
