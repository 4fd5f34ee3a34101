/*
 * Holds the state of a suspended M3uSourceProvider.getInfo call. invokeSuspend stores the
 * delivered result, sets the top bit of resultFlags, and calls getInfo on parser again with null
 * and this object.
 */
package unnamed;

import com.dordavan.source.m3u.M3uSourceProvider;

/**
 * Continuation state for a suspending call to {@link M3uSourceProvider#getInfo}.
 */
public final class ParserContinuation extends Continuation2 {

    public final M3uSourceProvider parser;
    public M3uSourceProvider state;
    public Object input;
    public int resultFlags;

    public ParserContinuation(M3uSourceProvider parser, Continuation2 completion) {
        super(completion);
        this.parser = parser;
    }

    @Override
    public Object invokeSuspend(Object result) {
        input = result;
        // Only the sign bit is added; lower bits of resultFlags are unchanged.
        resultFlags |= Integer.MIN_VALUE;
        return parser.getInfo(null, this);
    }
}
