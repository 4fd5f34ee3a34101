/*
 * Resume point for MdbListCredentials.loadCredential: it keeps the resumed value, flags state and
 * calls loadCredential again with itself.
 */
package unnamed;

public final class CredentialLoadContinuation extends ContinuationImpl {
	public int state;
	public final MdbListCredentials credentials;
	public Object value;
	public Object first;
	public Object second;

	public CredentialLoadContinuation(MdbListCredentials credentials, ContinuationImpl completion) {
		super(completion);
		this.credentials = credentials;
	}
	@Override
	public final Object invokeSuspend(Object subscription) {
		this.value = subscription;
		// Sets the sign bit and keeps the low 31 bits.
		this.state |= Integer.MIN_VALUE;
		return credentials.loadCredential(this);
	}
}
