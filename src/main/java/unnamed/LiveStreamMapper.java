/*
 * Suspended state for PreferenceSaver.updateElementColor. u records the resumed value, sets the
 * top bit of label to mark a resumption, and re-enters updateElementColor with this object.
 */
package unnamed;

/** Continuation state for {@link PreferenceSaver#updateElementColor}. */
public final class LiveStreamMapper extends wD {
    public Object result;
    public int label;
    public final PreferenceSaver this$0;

    public LiveStreamMapper(PreferenceSaver preferenceSaver, uD continuation) {
        super(continuation);
        this.this$0 = preferenceSaver;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateElementColor(null, this);
    }
}
