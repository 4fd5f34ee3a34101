package unnamed;

public final class SuspendCall extends ContinuationImpl2 {
    public Object result;
    public int label;

    public String tag;
    public EpgDao handler;

    public SuspendCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Re-enters syncEpgSource with this instance; tag and handler are kept here between
        // suspensions.
        return MediaUtils.syncEpgSource(null, null, this);
    }
}
