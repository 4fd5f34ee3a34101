/*
 * Suspended state for GlobalFavourites.getSortOrder. L$0 keeps a SortOrderState across suspension,
 * and u saves the result, sets label's top bit and calls getSortOrder again.
 */
package unnamed;

/** Continuation state for {@link GlobalFavourites#getSortOrder}. */
public final class ContinuationWrapper extends wD {
    public SortOrderState L$0;
    public Object result;
    public int label;
    public final GlobalFavourites favorites;

    public ContinuationWrapper(GlobalFavourites favorites, wD continuation) {
        super(continuation);
        this.favorites = favorites;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return favorites.getSortOrder(this);
    }
}
