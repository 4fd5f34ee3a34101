/*
 * Holds the suspended state of OverscrollController.applyFling. invokeSuspend saves its input,
 * sets the sign bit of labelState and calls applyFling again with this object, passing 0L and null
 * for the other arguments.
 */
package unnamed;

public final class LongArgContinuation extends Continuation2
{
    public long delay;
    public Object input;
    public int labelState;
    public final OverscrollController owner;

    public LongArgContinuation(final OverscrollController owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.applyFling(0L, null, this);
    }
}
