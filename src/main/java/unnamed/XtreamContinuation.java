/*
 * Suspension frame for the source provider's getDetails, keeping three working values plus the
 * username and password between steps. Resuming stores the result, sets the sign bit of label and
 * calls getDetails again with this frame.
 */
package unnamed;

public final class XtreamContinuation extends ContinuationImpl2 {
    public final com.dordavan.source.xtream.XtreamSourceProvider source;
    public Object first;
    public Object second;
    public Object third;
    public int label;
    public Object result;
    public String password;
    public String username;

    public XtreamContinuation(com.dordavan.source.xtream.XtreamSourceProvider source, ContinuationImpl2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.getDetails(null, this);
    }
}
