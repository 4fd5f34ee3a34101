/*
 * Saves the state of TextClassifierHelper.classifyTextCached between suspensions. u stores the
 * result, sets the sign bit of stateBits and calls back in with owner, null, 0L and null, with
 * this frame as the last argument.
 */
package unnamed;

public final class TextSearchContinuation extends wD {
    public fH0 state;
    public CharSequence text;
    public Object value;
    public Object result;
    public long offset;
    public int stateBits;

    public final TextClassifierHelper owner;

    public TextSearchContinuation(TextClassifierHelper textClassifierHelper, wD continuation) {
        super(continuation);
        this.owner = textClassifierHelper;
    }

    @Override
    public final Object u(Object p1) {
        this.result = p1;
        this.stateBits |= Integer.MIN_VALUE;
        return TextClassifierHelper.classifyTextCached(owner, null, 0L, null, this);
    }
}
