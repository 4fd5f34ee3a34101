/*
 * Passes the flag to EditorInfo.setStylusHandwritingEnabled on the given editor info.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class StylusHandwritingHelper {

    public static void setStylusHandwritingEnabled(
            EditorInfo editorInfo,
            boolean z
    ) {
        editorInfo.setStylusHandwritingEnabled(
                z
        );
    }
}
