// Stand-in for Coil's NullRequestDataException under its minified name QJ0.
package unnamed;

/** The failure of a request whose data is null: its fallback image is shown before its error image. */
public class QJ0 extends RuntimeException {
    public QJ0() {
        super("The request's data is null.");
    }
}
