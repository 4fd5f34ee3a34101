// Stand-in for androidx.compose.ui.focus.FocusProperties under its minified name.
package unnamed;

/**
 * The receiver of a focusProperties block. The screen tree moves focus only by requesters, so
 * what a block sets is kept here and read by nothing. {@code g} and {@code h} set the requester of
 * a neighbour in a direction ({@link O00#b}, the default requester, means no override); {@code f}
 * sets the callback run when focus enters the node.
 */
public class I00 {
    public O00 neighbour;
    public O00 otherNeighbour;
    public Object onEnter;

    public void g(O00 requester) {
        this.neighbour = requester;
    }

    public void h(O00 requester) {
        this.otherNeighbour = requester;
    }

    public void f(Object onEnter) {
        this.onEnter = onEnter;
    }
}
