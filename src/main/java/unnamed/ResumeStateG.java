/*
 * Continuation for MediaSelectionUi.awaitItemIndex. Resuming saves the result and sets the sign
 * bit of resumeFlags, then calls awaitItemIndex with null, 0 and itself.
 */
package unnamed;

public final class ResumeStateG
        extends ContinuationImpl2 {

    public int resumeLabel;
    public IndexTracker owner;
    public int count;
    public Object value;
    public int resumeFlags;

    public ResumeStateG(
            Continuation continuation

    ) {
        super( continuation );
    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return MediaSelectionUi.awaitItemIndex(
                null,
                0,
                this
        );
    }
}
