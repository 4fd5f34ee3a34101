/*
 * Continuation frame for SourceLoader.load. u stores the resumed value, sets the sign bit of label
 * to mark a resumption, and calls load again with this frame.
 */
package unnamed;

public final class ResumableSource extends wD {
    public SourceLoader savedSource;
    public Object result;
    public int label;
    public final SourceLoader owner;

    public ResumableSource(SourceLoader sourceLoader, wD continuation) {
        super(continuation);
        this.owner = sourceLoader;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
