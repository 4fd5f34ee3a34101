/*
 * Callback object whose j() cancels the s01 target fixed at construction.
 */
package unnamed;

public final class CancelOnRequest extends We {
	public final s01 target;

	public CancelOnRequest(s01 target) {
		this.target = target;
	}

	@Override
	public final void j() {
		target.cancel();
	}
}
