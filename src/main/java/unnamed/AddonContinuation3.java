/*
 * Holds the locals of a suspended AddonHost.resolve call in L$0 to L$6. When resumed through u, it
 * stores the incoming result, sets the sign bit of suspendFlags and calls resolve again with
 * itself as the continuation.
 */
package unnamed;

import com.dordavan.source.addon.AddonHost;

public final class AddonContinuation3 extends wD
{
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public A5 L$6;
    public Object result;
    public int suspendFlags;
    public final AddonHost this$0;

    public AddonContinuation3(final AddonHost host, final wD continuation) {
        super(continuation);
        this.this$0 = host;
    }

    @Override
    public final Object u(final Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, this);
    }
}
