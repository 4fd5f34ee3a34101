/*
 * Keeps resolver, query, keys and cache beside result and label; u records the resumed value, sets
 * label's sign bit and re-enters owner.b with this object as its only non-null argument.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class FlowCollectContinuation4 extends ContinuationImpl2 {
    public CatalogResolver resolver;
    public CatalogQuery query;
    public Set keys;
    public LinkedHashMap cache;
    public Object result;
    public int label;
    public final CatalogResolver owner;

    public FlowCollectContinuation4(CatalogResolver owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, null, this);
    }
}
