/*
 * Action that forwards its stored boolean to the PlayerListener passed to invoke.
 */
package unnamed;

public final class BooleanSetterAction implements Action {
    public final int kind;
    public final boolean value;

    public BooleanSetterAction(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        int k = kind;
        PlayerListener playerListener = (PlayerListener) obj;
        // kind 0 calls onEnabledChanged, and every other kind, negatives included, calls
        // onActiveChanged.
        switch (k) {
            case 0:
                playerListener.onEnabledChanged(value);
                return;
            default:
                playerListener.onActiveChanged(value);
                return;
        }
    }
}
