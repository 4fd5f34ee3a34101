/*
 * Runnable that forwards one stored Pair, argument and callback to the owner's stream session. The
 * integer given at construction selects which session handler receives them.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable implements Runnable {
    public final DispatchArgument argument;
    public final ResultCallback callback;
    public final SessionOwner owner;
    public final Pair value;
    /**
     * 0 selects handleOpen, 1 selects handleClose, and any other value selects handleSeek.
     */
    public final int switching_field;


   public DispatchRunnable(SessionOwner owner, Pair pair, DispatchArgument argument, ResultCallback resultCallback, int i) {
        this.switching_field = i;
        this.owner = owner;
        this.value = pair;
        this.argument = argument;
        this.callback = resultCallback;
    }


    @Override
    public final void run() {
        switch (switching_field) {
            case 0 :
                // The session is read from owner.host when run executes, not when the object is
                // built.
                StreamSession streamSession = owner.host.session;
                Pair pair = value;
                // pair.first must be an Integer and pair.second a TrackedValue, or the casts throw
                // ClassCastException. The same applies in every branch.
                streamSession.handleOpen(
                        (Integer) pair.first,
                        (TrackedValue) pair.second,
                        argument,
                        callback
                );
                break;
            case 1:
                 streamSession = owner.host.session;
                 pair = value;
                streamSession.handleClose(
                        (Integer) pair.first,
                        (TrackedValue) pair.second,
                        argument,
                        callback
                );

                break;
            // Any value other than 0 or 1 lands here, including negative values.
            default:
                 streamSession = owner.host.session;
                 pair = value;
                streamSession.handleSeek(
                        (Integer) pair.first,
                        (TrackedValue) pair.second,
                        argument,
                        callback
                );
        }
    }
}
