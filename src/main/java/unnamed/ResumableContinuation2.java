/*
 * Holds the resumption state for TraktAuthService.fetchUserSettings. u stores the result, sets the
 * sign bit of label and calls fetchUserSettings again with a null argument and this object, so the
 * call picks up from the saved fields.
 */
package unnamed;

public final class ResumableContinuation2 extends wD {

    public final TraktAuthService owner;
    public Object value;
    public TraktAuthService delegate;
    public int label;

    public ResumableContinuation2(TraktAuthService owner, wD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        value = result;

        this.label |= Integer.MIN_VALUE;

        return owner.fetchUserSettings(null, this);
    }
}
