/*
 * An Action that, when invoked with a listener, forwards its stored code and its two
 * PlayerEventInfo values to that listener's onEvent.
 */
package unnamed;

public final class GridSpanAction implements Action {
    public final int code;
    public final PlayerEventInfo first;
    public final PlayerEventInfo second;

    public GridSpanAction(int code, PlayerEventInfo first, PlayerEventInfo second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        // The argument must be a PlayerListener; any other type fails this cast with
        // ClassCastException.
        PlayerListener playerListener = (PlayerListener) obj;
        PlayerEventInfo first = this.first;
        PlayerEventInfo second = this.second;
        playerListener.onEvent(this.code, first, second);
    }
}
