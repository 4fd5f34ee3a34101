/*
 * Keeps a loop's position for LiveChannelViewModel.loadEpgWindow between calls: two iterators, the
 * current key and list, two HashMaps and the from and to range. u stores the resumed value, sets
 * label's sign bit, and calls loadEpgWindow again with null, zeros and this frame.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MapContinuation extends wD {
    public LiveChannelViewModel model;
    public Iterator keyIterator;
    public String currentKey;
    public List currentList;
    public HashMap map;
    public HashMap grouped;
    public Iterator entryIterator;
    public long from;
    public long to;
    public int label;
    public Object result;
    public final LiveChannelViewModel owner;

    public MapContinuation(LiveChannelViewModel liveChannelViewModel, wD continuation) {
        super(continuation);
        this.owner = liveChannelViewModel;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LiveChannelViewModel.loadEpgWindow(this.owner, null, 0L, 0L, this);
    }
}
