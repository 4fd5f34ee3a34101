/*
 * A stateless singleton: every use shares INSTANCE, and the private constructor allows no other
 * instance.
 */
package unnamed;

/** Back dismisses the update dialog. */
public final class ReadyIcon implements DialogBackAction {
    public static final ReadyIcon INSTANCE = new ReadyIcon();

    private ReadyIcon() {
    }

    @Override
    public String toString() {
        return "Dismiss";
    }
}
