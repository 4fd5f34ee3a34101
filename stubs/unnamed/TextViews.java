// Stand-in for androidx.compose.material3.Text under another renamed holder name.
package unnamed;

/** Another holder name of the {@link TextComposable} text composables. */
public class TextViews extends TextComposable {
    protected TextViews() {
    }
}
