/*
 * Saves the state of SearchViewModel.runSearch between suspensions. u stores the resumed result,
 * sets the high bit of stateBits and calls runSearch again with this frame.
 */
package unnamed;

import java.util.List;

public final class CatalogLoadContinuation extends wD {
    public String key;
    public int stateBits;
    public List items;
    public Object result;

    public SearchViewModel loader;
    public final SearchViewModel source;

    public CatalogLoadContinuation(SearchViewModel searchViewModel, wD continuation) {
        super(continuation);
        this.source = searchViewModel;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // The sign bit of stateBits tells runSearch that it is being resumed with this frame and
        // should not start a new call.
        this.stateBits |= Integer.MIN_VALUE;
        return source.runSearch(null, this);
    }
}
