package unnamed;

/**
 * Holds a channel that is signalled when the holder is closed.
 */
public final class ChannelHolder implements ClosableHandle {

    /**
     * Signalled once per close() call; each call sends another value.
     */
    public final Channel2 channel;
    public final ContextMenuPosition owner;

    public ChannelHolder(ContextMenuPosition owner) {
        this.owner = owner;
        this.channel = FlowUtil.createChannel(0, 7, null);
    }

    /**
     * Closes the holder by sending a unit value to the channel.
     */
    @Override
    public final void close() {
        Unit unit = Unit.INSTANCE;
        // Nothing is sent until close() is called.
        this.channel.send(unit);
    }
}
