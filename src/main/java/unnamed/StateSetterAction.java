/*
 * Zero-argument action that first clears resetState to null and then stores the auth state in
 * valueState. The mode chooses only the form in which the state is stored.
 */
package unnamed;

public final class StateSetterAction implements Clock2 {
    public final int mode;
    public final AuthState2 value;
    public final MutableState resetState;
    public final MutableState valueState;

    public StateSetterAction(AuthState2 authState2, MutableState parcelableSnapshotMutableState, MutableState parcelableSnapshotMutableState2, int mode) {
        this.mode = mode;
        this.value = authState2;
        this.resetState = parcelableSnapshotMutableState;
        this.valueState = parcelableSnapshotMutableState2;
    }

    @Override
    public
    Object invoke() {
        // Modes 0 and 1 store value as it is. Any other mode stores it wrapped in a
        // WrappedAuthState with a null second part. Clearing happens first in every mode.
        switch (this.mode) {
            case 0:
                this.resetState.setValue(null);
                this.valueState.setValue(this.value);
                break;
            case 1:
                this.resetState.setValue(null);
                this.valueState.setValue(this.value);
                break;
            default:
                this.resetState.setValue(null);
                this.valueState.setValue(new WrappedAuthState(this.value, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
