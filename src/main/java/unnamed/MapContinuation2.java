/*
 * Suspension frame for MediaSourceResolver2.collectSourceMatches, holding the key and map it works
 * on across suspension points.
 */
package unnamed;

import java.util.Map;

public final class MapContinuation2 extends ContinuationImpl2 {
    public final MediaSourceResolver2 owner;
    public MediaSourceResolver2 source;
    public Object key;
    public Map map;
    public Object result;
    public int label;

    public MapContinuation2(MediaSourceResolver2 mediaSourceResolver, ContinuationImpl2 completion) {
        super(completion);
        this.owner = mediaSourceResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed before collectSourceMatches is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectSourceMatches(null, null, this);
    }
}
