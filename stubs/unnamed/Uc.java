// Stand-in for androidx.compose.ui.text.AnnotatedString under its minified name.
package unnamed;

/** A plain text as an annotated string ({@link StyledText}); {@link #b} and {@link #value} are its characters. */
public final class Uc extends StyledText {
    public final String b;
    public final String value;

    public Uc(String text) {
        super(text);
        this.b = text;
        this.value = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Uc && ((Uc) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }
}
