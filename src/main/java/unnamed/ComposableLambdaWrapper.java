/*
 * Adapts one of two composable calls to the two-argument g callback. Variant 0 draws
 * PlexLinkContent.MessageWithCancel, and every other variant draws DialogComponents.textButton.
 * Both branches receive the same stored text, focus requester, callback and changed value.
 */
package unnamed;

public final class ComposableLambdaWrapper implements Z20 {
    public final int variant;
    public final String text;
    public final O00 focusRequester;
    public final U20 actionCallback;
    public final int changed;

    public ComposableLambdaWrapper(String str, O00 focusRequester, U20 actionCallback, int changed, int variant) {
        this.variant = variant;
        this.text = str;
        this.focusRequester = focusRequester;
        this.actionCallback = actionCallback;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.variant;
        // The second argument is cast to Integer and unboxed, but its value is never used, so
        // passing a non-Integer throws ClassCastException before either branch runs.
        Xy composer = (Xy) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches set the lowest bit of the stored changed value before passing it
                // through kj0.G; for example, a stored 4 is passed as 5 and a stored 5 stays 5.
                int messageFlags = kj0.G(this.changed | 1);
                String message = this.text;
                O00 messageFocusRequester = this.focusRequester;
                U20 messageCallback = this.actionCallback;
                PlexLinkContent.MessageWithCancel(message, messageFocusRequester, messageCallback, composer, messageFlags);
                return NW1.a;
            default:
                int buttonFlags = kj0.G(this.changed | 1);
                String label = this.text;
                O00 buttonFocusRequester = this.focusRequester;
                U20 buttonCallback = this.actionCallback;
                DialogComponents.textButton(label, buttonFocusRequester, buttonCallback, composer, buttonFlags);
                return NW1.a;
        }
    }
}
