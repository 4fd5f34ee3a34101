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

    // the merged class's face as media3's parsed PSSH box (ItemMapper.parsePsshBox),
    // which keeps only the DRM system id.

    /** The DRM system id of a parsed PSSH box; null for the other faces. */
    public java.util.UUID systemId;

    /** An empty holder, as parsePsshBox makes one before setting the system id. */
    public DecorViewHolder() {
        super(null);
    }
}
