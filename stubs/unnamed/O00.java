// Stand-in for androidx.compose.ui.focus.FocusRequester under its minified name.
package unnamed;

/** The minified name of {@link FocusRequester}. */
public final class O00 extends FocusRequester {
    public O00() {
    }
}
