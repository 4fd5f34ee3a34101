/*
 * Holds the saved state of RemoteFetcher.fetch between resumptions. u stores the resumed result,
 * sets the top bit of label, and calls fetch again with this object.
 */
package unnamed;

public final class FetchContinuation extends wD {
    public RemoteFetcher fetcher;
    public FetchState state;
    public Object result;
    public int label;
    public final RemoteFetcher owner;

    public FetchContinuation(RemoteFetcher owner, wD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.fetch(this);
    }
}
