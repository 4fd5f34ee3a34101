// Stand-in for androidx.compose.ui.focus.FocusRequester under its readable name.
package unnamed;

/** The readable name of {@link O00}; requesters made here are of this type, so they fit both names. */
public class FocusRequester extends O00 {
    public FocusRequester() {
    }
}
