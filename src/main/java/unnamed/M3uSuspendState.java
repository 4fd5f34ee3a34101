/*
 * Saves the suspended locals, label and result of M3uSourceProvider.importSource. invokeSuspend
 * stores the incoming result, sets the sign bit of label and re-enters importSource with a null
 * first argument and itself.
 */
package unnamed;

import com.dordavan.source.m3u.M3uSourceProvider;

public final class M3uSuspendState extends ContinuationImpl2 {

    public final M3uSourceProvider this$0;
    public String L$0;
    public M3uSourceProvider L$1;
    public Object result;
    public int label;

    public M3uSuspendState(M3uSourceProvider m3uSourceProvider, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = m3uSourceProvider;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importSource(null, this);
    }
}
