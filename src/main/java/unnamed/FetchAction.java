/*
 * Deferred call capturing a ChannelDao, a position and a list; invoking it with a Continuation
 * runs ChannelQueries.insertAll on them and returns that call's result.
 */
package unnamed;

import java.util.List;

public final class FetchAction implements Function1 {
    public final ChannelDao source;
    public final long position;
    public final List items;

    public FetchAction(final ChannelDao source, final long position, final List items) {
        this.source = source;
        this.position = position;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o) {
        final Continuation continuation = (Continuation)o;
        final ChannelDao source = this.source;
        return ChannelQueries.insertAll(source, this.position, this.items, continuation);
    }
}
