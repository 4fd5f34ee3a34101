// Stand-in for a minified androidx class that R8 merged: androidx.core's SoftwareKeyboardControllerCompat (a holder of the view) and holders of one object in field l.
package unnamed;

/** A holder of one object, {@link #l}; the insets controllers take it as the decor view's holder. */
public class xM0 {
    /** The held object (for the insets controllers, the window's decor view). */
    public Object l;

    public xM0(Object held) {
        this.l = held;
    }
}
