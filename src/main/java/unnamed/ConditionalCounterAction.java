/*
 * Zero-argument action over a boolean flag state and an int counter; kind picks the behaviour, and
 * nothing happens while disabled. Kind 0 counts every call and returns TRUE only on the call that
 * turns the flag from false to true. Any other kind counts only while the flag is already true and
 * returns FALSE.
 */
package unnamed;

public final class ConditionalCounterAction
        implements Clock2 {

    public final int kind;
    public final boolean disabled;
    public final MutableState flagState;
    public final MutableState counter;

    public ConditionalCounterAction(
            boolean disabled,
            MutableState flagState,
            MutableState counter,
            int kind
    ) {
        this.kind = kind;
        this.disabled = disabled;
        this.flagState = flagState;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch( this.kind ) {
            // Example for kind 0: with the flag false and the counter at 3, the flag becomes true,
            // the counter 4 and the result TRUE; the next call makes the counter 5 and returns
            // FALSE.
            case 0:
                if( !this.disabled ) {
                    MutableState mutableState = this.flagState;
                    if( CoroutineLauncher.booleanValue(
                            mutableState
                    ) == false ) {
                        mutableState.setValue(
                                Boolean.TRUE
                        );
                        MutableState mutableState2 = this.counter;
                        mutableState2.setValue(
                                Integer.valueOf(
                                        CoroutineLauncher.intValue(
                                                mutableState2
                                        ) + 1
                                )
                        );
                        return Boolean.TRUE;
                    }
                    // The flag is already set: the call is still counted but reports FALSE.
                    MutableState mutableState3 = this.counter;
                    mutableState3.setValue(
                            Integer.valueOf(
                                    CoroutineLauncher.intValue(
                                            mutableState3
                                    ) + 1
                            )
                    );
                }
                // Also reached when disabled, with both states unchanged.
                return Boolean.FALSE;
            default:
                // This branch never sets the flag, so nothing is counted until the flag is true.
                if( !this.disabled ) {
                    MutableState mutableState = this.flagState;
                    if( CoroutineLauncher.booleanValue( mutableState ) ) {
                        MutableState mutableState2 = this.counter;
                        mutableState2.setValue(
                                Integer.valueOf(
                                        CoroutineLauncher.intValue(
                                                mutableState2
                                        ) + 1
                                )
                        );
                    }
                }
                return Boolean.FALSE;
        }
    }
}
