/*
 * Continuation for StateLoader.load. invokeSuspend saves the result in value, sets the sign bit of
 * resumeLabel and calls load again with itself.
 */
package unnamed;

public final class ResumeStateH
        extends ContinuationImpl2 {

    public Object value;
    public int resumeLabel;
    public final StateLoader outer;

    public ResumeStateH(
            StateLoader loader,
            ContinuationImpl2 continuation
    ) {
        super( continuation );
        this.outer = loader;
    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        this.value = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.outer.load(
                this
        );
    }
}
