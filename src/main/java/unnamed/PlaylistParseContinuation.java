/*
 * Keeps the suspended state of M3uSourceProvider.buildSnapshot between resumptions; its fields
 * hold the values that call needs again after a suspension point.
 */
package unnamed;

import com.dordavan.source.m3u.M3uSourceProvider;

import java.util.LinkedHashMap;

public final class PlaylistParseContinuation extends ContinuationImpl2 {
    public final M3uSourceProvider owner;
    public Object items;
    public Object rawResult;
    public int label;
    public M3uSource reader;
    public LinkedHashMap result;
    public M3uSourceProvider parser;
    public Object url;

    public PlaylistParseContinuation(M3uSourceProvider m3uSourceProvider, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = m3uSourceProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // Setting the sign bit of label marks a resumption, then buildSnapshot is re-entered with
        // null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildSnapshot(null, null, this);
    }
}
