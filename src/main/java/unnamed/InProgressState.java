/*
 * A marker state whose only behaviour of its own is printing itself as IN_PROGRESS.
 */
package unnamed;

public final class InProgressState extends DelayHelper2 {

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
