// Stand-in for kotlin.text.StringsKt under its minified name.
package unnamed;

/** The minified name of {@link StringsKt}. */
public class vq1 extends StringsKt {
    protected vq1() {
    }
}
