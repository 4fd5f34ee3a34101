// Stand-in for androidx.compose.ui.text.font.FontWeight's companion under the renamed name FontWeight2.
package unnamed;

/** The weights the screens read under this name; the tree keeps no styling. */
public final class FontWeight2 {
    public static final U10 bold = FontWeight.Bold;

    private FontWeight2() {
    }
}
