/*
 * Runnable that fires one player event through a B02 controller. Only the action id and owner are
 * kept, and the other constructor arguments are discarded. run looks up the session through the
 * controller's qW and calls L with an event target, a code and a handler object.
 */
package unnamed;

import java.io.Serializable;

public final class PlayerActionTask2 implements Runnable {

    public final int actionId;

    public final B02 owner;

    public PlayerActionTask2(B02 owner, int sessionId, long position) {
        this.actionId = 1;
        this.owner = owner;
    }

    public PlayerActionTask2(B02 owner, long durationMs, int rate) {
        // The id 4 reaches the default branch with code 1021.
        this.actionId = 4;
        this.owner = owner;
    }

    /**
     * mode becomes the action id directly, so 2 and 3 reach their own cases and 4 or any other
     * value reaches the default.
     */
    public PlayerActionTask2(B02 owner, Serializable trackPair, int mode) {
        this.actionId = mode;
        this.owner = owner;
    }

    public PlayerActionTask2(B02 owner, String sdp, long surfaceId, long presentationTimeUs) {
        this.actionId = 0;
        this.owner = owner;
    }

    @Override
    public final void run() {
        B02 controller = this.owner;
        int mode = this.actionId;
        controller.getClass();
        switch (mode) {
            case 0: {
                int version = aZ1.a;
                DI session = ((qW) controller.b).l.q;
                // Cases 0, 2 and 3 target session.K(), while cases 1 and the default target
                // session.H of session.d.e.
                session.L(session.K(), 1016, new yI(18));
                break;
            }
            case 1: {
                int version = aZ1.a;
                DI session = ((qW) controller.b).l.q;
                session.L(session.H((AB0) session.d.e), 1018, new yI(1));
                break;
            }
            case 2: {
                int version = aZ1.a;
                DI session = ((qW) controller.b).l.q;
                session.L(session.K(), 1030, new bP(21));
                break;
            }
            case 3: {
                int version = aZ1.a;
                DI session = ((qW) controller.b).l.q;
                session.L(session.K(), 1019, new yI(0));
                break;
            }
            default: {
                int version = aZ1.a;
                DI session = ((qW) controller.b).l.q;
                session.L(session.H((AB0) session.d.e), 1021, new yI(7));
                break;
            }
        }
    }
}
