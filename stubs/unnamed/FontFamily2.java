// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under a renamed name.
package unnamed;

/** Resolves font families to typefaces; the screen tree draws no text, so it resolves nothing. */
public interface FontFamily2 {
    /** The resolver when nothing provides one. */
    FontFamily2 DEFAULT = new FontFamily2() {
    };
}
