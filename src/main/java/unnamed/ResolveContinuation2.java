/*
 * Resume point for MdblistClient.fetchWithRetry. It stores the resumed result, sets the sign bit
 * of label and calls the method again with itself; savedResolver and name keep values across the
 * suspension.
 */
package unnamed;

public final class ResolveContinuation2 extends Continuation2 {
    public MdblistClient savedResolver;
    public String name;
    public Object result;
    public int label;
    public final MdblistClient resolver;

    public ResolveContinuation2(MdblistClient providerResolver, Continuation2 completion) {
        super(completion);
        this.resolver = providerResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.fetchWithRetry(null, null, this);
    }
}
