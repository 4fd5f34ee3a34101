/*
 * Resume state for XtreamProvider.fetch. u stores the result, sets bit 31 of flags and re-enters
 * fetch with this object, which keeps both arguments and the name across the suspension.
 */
package unnamed;

import com.dordavan.source.xtream.XtreamProvider;

public final class XtreamContinuation6 extends wD {
    public int flags;
    public Object firstArg;
    public String nameArg;
    public final XtreamProvider provider;
    public Object result;
    public Object secondArg;

    public XtreamContinuation6(XtreamProvider provider, wD continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return provider.fetch(null, this);
    }
}
