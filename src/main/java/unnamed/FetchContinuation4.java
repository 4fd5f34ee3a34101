/*
 * Frame that keeps ChannelFetcher.fetch's local values across suspension. Its fields hold the
 * lists, maps, iterator and partial results between steps. invokeSuspend stores the resumed value
 * and calls fetch again with this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FetchContinuation4 extends ContinuationImpl2 {
    public ChannelFetcher owner;
    public List items;
    public Object key;
    public Map mapping;
    public Iterator iterator;
    public Map entries;
    public String name;
    public Result result;
    public Object value;
    public int state;
    public final ChannelFetcher source;

    public FetchContinuation4(ChannelFetcher fetcher, Continuation continuation) {
        super(continuation);
        this.source = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Only the top bit of state is set; its lower bits keep their value.
        this.state |= Integer.MIN_VALUE;
        // Passes null for the first argument and hands this frame to fetch.
        return this.source.fetch(null, this);
    }
}
