package unnamed;

public final class CacheClearContinuation extends ContinuationImpl {
    public final ArtLoader artLoader;
    public int state;
    public Object value;
    public fH0 mutex;
    public ArtLoader cachedLoader;

    public CacheClearContinuation(ArtLoader artLoader, ContinuationImpl continuation) {
        super(continuation);
        this.artLoader = artLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // This sets the sign bit of state and keeps its low 31 bits, then re-enters
        // maybeClearCache with this object.
        this.state |= Integer.MIN_VALUE;
        return this.artLoader.maybeClearCache(this);
    }
}
