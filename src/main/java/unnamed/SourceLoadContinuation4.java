/*
 * Suspension state for IdentityResolver.searchSources. Between suspensions, the fields keep the
 * mapping, key list, cache, counter, current key and source, iterator and index.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SourceLoadContinuation4 extends Continuation2 {
    public Map mapping;
    public List keys;
    public Map cache;
    public O11 counter;
    public String key;
    public SourceInstance source;
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;

    public final IdentityResolver owner;

    public SourceLoadContinuation4(IdentityResolver metadataResolver, Continuation2 completion) {
        super(completion);
        this.owner = metadataResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters searchSources with this object so it can resume
        // from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchSources(null, this);
    }
}
