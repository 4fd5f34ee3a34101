/*
 * Resumes a suspended call to XtreamSourceProvider.fetchCatalogPage. invokeSuspend stores the
 * resumed value in result, sets the top bit of resumeMask, then calls fetchCatalogPage again with
 * two null arguments and itself as the last argument.
 */
package unnamed;

import com.dordavan.source.xtream.XtreamConfig;
import com.dordavan.source.xtream.XtreamSourceProvider;

import java.util.Set;

public final class XtreamContinuation2 extends ContinuationImpl2 {
    public XtreamSourceProvider savedProvider;
    public Set keys;
    public XtreamConfig config;
    public XtreamItem item;
    public Object result;
    public int resumeMask;
    public final XtreamSourceProvider provider;

    public XtreamContinuation2(XtreamSourceProvider xtreamSourceProvider, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.provider = xtreamSourceProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeMask |= Integer.MIN_VALUE;
        return this.provider.fetchCatalogPage(null, null, this);
    }
}
