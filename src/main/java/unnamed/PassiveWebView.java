/*
 * Subclasses WebView so the base touch and click handling still runs, while both overrides return
 * false. Callers that check the return value therefore treat these events as unhandled.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

// Handles touches and clicks but reports them as not consumed.
public final class PassiveWebView extends WebView {
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }

    public PassiveWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
