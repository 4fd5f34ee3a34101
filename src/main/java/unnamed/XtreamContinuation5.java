/*
 * Holds the state of a suspended XtreamSource.load call. When resumed, it stores the result and
 * sets the sign bit of resultFlags, then calls load again with null and 0 arguments and itself as
 * the continuation.
 */
package unnamed;

import com.dordavan.source.xtream.XtreamSource;

public final class XtreamContinuation5 extends wD
{
    public XtreamSource fetchedItems;
    public VodInfoKey cursor;
    public Object result;
    public int resultFlags;
    public final XtreamSource xtream;

    public XtreamContinuation5(final XtreamSource xtream, final wD continuation) {
        super(continuation);
        this.xtream = xtream;
    }

    @Override
    public final Object u(final Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return XtreamSource.load(this.xtream, null, null, null, 0, this);
    }
}
