/*
 * Continuation for MediaUtils.resolve. invokeSuspend stores the resumed result, sets the top bit
 * of label, re-enters resolve with two null arguments and itself, and returns its result.
 */
package unnamed;

public final class StringKeyContinuation extends ContinuationImpl2 {
    public int label;

    public StringKeyContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        argument = obj;
        label = label | 0x80000000;
        obj = MediaUtils.resolve(null, null, this);
        return obj;
    }

    public Object argument;
    public String key;
    public Object value;
}
