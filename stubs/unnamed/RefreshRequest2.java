// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel under a renamed name.
package unnamed;

/** A press ({@link TimeOffset}) that was cancelled rather than released. */
public final class RefreshRequest2 implements OffsetValue {
    /** The press this cancels. */
    public final TimeOffset source;

    public RefreshRequest2(TimeOffset source) {
        this.source = source;
    }
}
