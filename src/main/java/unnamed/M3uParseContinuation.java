/*
 * Continuation for M3uSourceProvider.groups: it keeps that method's locals and state between
 * suspensions, and on resumption it stores the result and calls groups again with itself.
 */
package unnamed;

import com.dordavan.source.m3u.M3uSourceProvider;

public final class M3uParseContinuation extends ContinuationImpl2
{
    public Object firstArg;
    public String lineBuffer;
    public Object result;
    public final M3uSourceProvider parser;
    public int stateBits;
    public Object secondArg;
    public M3uSourceProvider owner;
    
    public M3uParseContinuation(final M3uSourceProvider parser, final ContinuationImpl2 continuation) {
        super(continuation);
        this.parser = parser;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // The result is stored before re-entry so groups can read it from this object.
        this.result = result;
        // Setting the sign bit marks this continuation as resumed before groups is re-entered
        // with it.
        this.stateBits |= Integer.MIN_VALUE;
        return this.parser.groups(null, this);
    }
}
