// Stand-in for androidx.compose.ui.focus.FocusRequester under another renamed name (the screens hand it to fields and request focus through it).
package unnamed;

/** Another name of {@link O00}: moves focus to the screen-tree node it is attached to. */
public class FocusTarget extends O00 {
    public FocusTarget() {
    }
}
