// Stand-in for Compose UI's TransformedText under its renamed name cF1; see MappedResult.
package unnamed;

/** Another name of MappedResult. */
public final class cF1 extends MappedResult {
    public cF1(TextBuffer text, gK0 offsetMapping) {
        super(text, offsetMapping);
    }
}
