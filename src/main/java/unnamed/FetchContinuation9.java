/*
 * Holds the suspended state of TraktSyncEngine.resolveAccount. invokeSuspend saves its input, sets
 * the sign bit of labelState and calls resolveAccount again with this object.
 */
package unnamed;

public final class FetchContinuation9 extends Continuation2
{
    public Object firstArg;
    public Object input;
    public int labelState;
    public final TraktSyncEngine owner;

    public FetchContinuation9(final TraktSyncEngine owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.resolveAccount(this);
    }
}
