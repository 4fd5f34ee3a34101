// Stand-in for the minifier's merged two-part holder: Room's EntityUpsertionAdapter (kind 7) and Compose's Saver (kind 17).
package unnamed;

/**
 * Two parts and a kind. For kind 7 (Room's upsert adapter) the first part inserts and the second
 * updates; for kind 17 (Compose's saver) they save and restore.
 */
public final class Saver {
    public final Object first;
    public final int kind;
    public final Object second;

    public Saver(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    // --- Compose's InputMethodManagerImpl, a third class merged under this name ---

    /** The view whose input connection the input method serves (the input-method face); else null. */
    public Object view;
    private android.view.inputmethod.InputMethodManager inputMethodManager;

    /** The input-method face: talks to the input method on behalf of {@code view}. */
    public Saver(android.view.View view) {
        this(null, 0, null);
        this.view = view;
    }

    /** The platform's input method manager, looked up from the view's context when first needed. */
    public android.view.inputmethod.InputMethodManager inputMethodManager() {
        if (inputMethodManager == null) {
            inputMethodManager = (android.view.inputmethod.InputMethodManager) ((android.view.View) view).getContext()
                    .getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        }
        return inputMethodManager;
    }
}
