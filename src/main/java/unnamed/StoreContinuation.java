/*
 * Keeps the suspended state of ArtLoader.loadArt between resumptions, including the key, store and
 * TitleArtQuery state.
 */
package unnamed;

public final class StoreContinuation extends ContinuationImpl2 {
    public final ArtLoader handler;
    public String key;
    public ArtLoader store;
    public Object result;
    public TitleArtQuery state;
    public Object value;
    public int label;

    public StoreContinuation(ArtLoader loader, ContinuationImpl2 continuation) {
        super(continuation);
        this.handler = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, then loadArt is re-entered with the owning
        // loader, a null query and this continuation.
        this.label |= Integer.MIN_VALUE;
        return ArtLoader.loadArt(this.handler, null, this);
    }
}
