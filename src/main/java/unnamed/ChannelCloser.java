/*
 * Signals a close by offering Unit to a channel that other code can read from.
 */
package unnamed;

public final class ChannelCloser implements Closer {
    public final Channel2 channel = FlowUtil.createChannel(0, 7, null);

    @Override
    public final void close() {
        Unit unit = Unit.INSTANCE;
        this.channel.trySend(unit);
    }
}
