/*
 * Continuation for PlaybackEventHandler.handleEvent. invokeSuspend saves the result in value and
 * sets the sign bit in resumeFlags, not resumeLabel, before calling handleEvent again with itself.
 */
package unnamed;

public final class ResumeStateF
        extends ContinuationImpl2 {

    public int resumeLabel;
    public final PlaybackEventHandler outer;
    public ErrorInfo stateA;
    public SuspendOwner stateB;
    public int resumeFlags;
    public Object value;
    public PlaybackEventHandler owner;

    public ResumeStateF(
            PlaybackEventHandler handler,
            Continuation continuation
    ) {
        super(continuation);
        this.outer = handler;
    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.outer.handleEvent(
                null,
                this
        );
    }
}
