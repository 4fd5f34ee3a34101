/*
 * Resume frame for XtreamSourceProvider.fetchUserInfo. It saves the result, sets the sign bit of
 * label and re-enters fetchUserInfo with itself; delayMs is public and is never read here.
 */
package unnamed;

public final class XtreamContinuation3 extends ContinuationImpl2 {

    public final com.dordavan.source.xtream.XtreamSourceProvider provider;
    public int label;
    public Object result;
    public long delayMs;

    public XtreamContinuation3(com.dordavan.source.xtream.XtreamSourceProvider $this, ContinuationImpl2 continuation) {
        super(continuation);
        this.provider = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return provider.fetchUserInfo(null, this);
    }
}
