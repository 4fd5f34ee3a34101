// Stand-in for kotlin.text.StringsKt under its renamed name TextOps.
package unnamed;

/** Another name of {@link StringsKt} (take, contains of a character, trim). */
public class TextOps extends StringsKt {
    protected TextOps() {
    }
}
