/*
 * Handles a two-phase signal by starting or stopping the controller's scrolling. Kind 0 starts
 * with -1 and an ItemAction of the stored action with code 4, and any other kind starts with 1 and
 * code 3. Phase ordinal 1 stops scrolling, any other ordinal throws IllegalState, and every
 * handled phase returns true.
 */
package unnamed;

public final class PhaseHandler implements V20 {
    public final int kind;
    public final LiveGuideViewModel controller;
    public final ItemState action;

    public PhaseHandler(LiveGuideViewModel controller, ItemState action, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.action = action;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                RangeBound phase = (RangeBound) object;
                Cd0.A(phase, "phase");
                switch (phase.ordinal()) {
                    case 0:
                        this.controller.startScrolling(-1, new ItemAction(action, 4));
                        break;
                    case 1:
                        this.controller.stopScrolling();
                        break;
                    default:
                        throw new IllegalState(0);
                }

                return Boolean.TRUE;
            }
            default: {
                RangeBound phase = (RangeBound) object;
                Cd0.A(phase, "phase");
                switch (phase.ordinal()) {
                    case 0:
                        this.controller.startScrolling(1, new ItemAction(action, 3));
                        break;
                    case 1:
                        this.controller.stopScrolling();
                        break;
                    default:
                        throw new IllegalState(0);
                }

                return Boolean.TRUE;
            }
        }
    }
}
