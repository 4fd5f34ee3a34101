/*
 * Continuation frame for PlexTranscodeResolver.resolve. u stores the resumed value, sets the sign
 * bit of label to mark a resumption, and calls resolve again with null arguments and this frame.
 */
package unnamed;

public final class ResumableCall extends wD {
    public Object result;
    public int label;
    public final PlexTranscodeResolver owner;

    public ResumableCall(PlexTranscodeResolver plexTranscodeResolver, wD continuation) {
        super(continuation);
        this.owner = plexTranscodeResolver;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, null, null, this);
    }
}
