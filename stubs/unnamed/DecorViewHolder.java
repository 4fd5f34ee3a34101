// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat (xM0) under the name the activities use.
package unnamed;

import android.view.View;

/** Holds the window's decor view for the insets controllers. */
public class DecorViewHolder extends xM0 {
    public DecorViewHolder(View view) {
        super(view);
    }

    /** The held view. */
    public final View view() {
        return (View) l;
    }
}
