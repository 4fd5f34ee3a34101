package unnamed;

/**
 * The details route's first focus (a LaunchedEffect block keyed on whether the details are
 * loaded): once they are, the primary button takes focus.
 */
public final class LI1 implements Z20 {
    private final boolean loaded;
    private final O00 focusRequester;

    public LI1(boolean loaded, O00 focusRequester, Object continuation) {
        this.loaded = loaded;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        if (loaded) {
            focusRequester.requestFocus();
        }
        return NW1.a;
    }
}
