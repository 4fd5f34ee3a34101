/*
 * Continuation for PreferenceSaver.callSuspend. invokeSuspend stores the resumed result, sets the
 * top bit of label, re-enters callSuspend with null and itself, and returns its result.
 */
package unnamed;

public final class SuspendForwarder extends ContinuationImpl2 {
    public int label;
    public Object value;
    public final PreferenceSaver this$0;

    public SuspendForwarder(PreferenceSaver preferencesaver, Continuation continuation) {
        super(continuation);
        this$0 = preferencesaver;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        value = obj;
        label = label | 0x80000000;
        obj = this$0.callSuspend(null, this);
        return obj;
    }
}
