/*
 * Keeps the suspended state of IdentityResolver.resolveQuery between resumptions, holding its
 * saved values in the numbered, name and timestamp fields.
 */
package unnamed;

public final class ProcessingContinuation3 extends ContinuationImpl2 {
    public Object first;
    public Object fourth;
    public Object third;
    public Object fifth;
    public Object second;
    public int label;
    public Object sixth;
    public Object input;
    public final IdentityResolver owner;
    public String name;
    public long timestamp;

    public ProcessingContinuation3(IdentityResolver resolver, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit of label marks a resumption before resolveQuery is re-entered with a null
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveQuery(null, this);
    }
}
