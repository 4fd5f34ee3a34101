/*
 * Continuation for ItemFilter.callSuspend. invokeSuspend saves the result, sets the sign bit of
 * resumeLabel and calls callSuspend again with itself.
 */
package unnamed;

public final class ResumeStateC
        extends ContinuationImpl2 {

    public final ItemFilter outer;
    public int resumeLabel;
    public Object value;

    public ResumeStateC(
            ItemFilter itemFilter,
            Continuation continuation
    ) {
        super(continuation);
        this.outer = itemFilter;
    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        this.value = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.outer.callSuspend(
                null,
                this
        );
    }
}
