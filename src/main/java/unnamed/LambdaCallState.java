package unnamed;

/**
 * Continuation frame for Savers.D, which is re-entered with this frame rather than fresh
 * arguments.
 */
public final class LambdaCallState extends wD {

    public Object result;
    public int label;

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Flags the label so the suspend function resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        Object resumed = Savers.D(null, this);
        return resumed;
    }

    public LambdaCallState(uD continuation) {
        super(continuation);
    }
}
