package unnamed;

/** Continuation for the suspending call of {@link SettingsFlowStage}. */
public final class ResultContinuation3 extends ContinuationImpl2 {
	public Object result;
	/**
	 * label records where the suspended call resumes.
	 */
	public int label;
	public final SettingsFlowStage owner;

	public ResultContinuation3(SettingsFlowStage owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks a resumed call.
		this.label |= 0x80000000;
		// Re-enters the owner's call with this continuation so it continues from label.
		return owner.callSuspend(null, this);
	}
}
