package unnamed;

import com.dordavan.core.domain.model.SourceTag;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds a resolver invoke's locals across suspension; label records where invoke resumes, and result
 * holds the value delivered on resumption.
 */
public final class SourceResolveContinuation extends Continuation2 {
    public LiveStreamUrlResolver savedResolver;
    public List items;
    public HashMap resultMap;
    public Iterator outerIterator;
    public SourceTag sourceTag;
    public Collection collection;
    public Iterator innerIterator;
    public Object result;
    public int label;
    public final LiveStreamUrlResolver resolver;

    public SourceResolveContinuation(LiveStreamUrlResolver resolver, Continuation2 completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before invoke is re-entered with this continuation in place
        // of its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.invoke(null, this);
    }
}
