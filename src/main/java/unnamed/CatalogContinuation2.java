/*
 * Resume state for M3uSourceProvider.browse. It keeps the provider in outer, has public slots for
 * a source, request, flow, url, result and label, and re-enters browse when it is resumed.
 */
package unnamed;

import com.dordavan.core.domain.model.CatalogRequest;
import com.dordavan.source.m3u.M3uSourceProvider;

public final class CatalogContinuation2 extends ContinuationImpl2 {
    public M3uSourceProvider sourceRef;
    public CatalogRequest request;
    public CatalogFlow flow;
    public String url;
    public Object result;
    public int label;
    public final M3uSourceProvider outer;

    public CatalogContinuation2(M3uSourceProvider m3uSourceProvider, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.outer = m3uSourceProvider;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume value is stored and the sign bit of label is set before browse is called
        // again with a null request and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.browse(null, this);
    }
}
