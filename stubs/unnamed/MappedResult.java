// Stand-in for Compose UI's TransformedText (a visual transformation's result) under its renamed name.
package unnamed;

/** The text a field shows and how its offsets map to the typed text. */
public class MappedResult {
    public final TextBuffer text;
    public final gK0 offsetMapping;

    public MappedResult(TextBuffer text, gK0 offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
