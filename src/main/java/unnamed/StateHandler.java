/*
 * A Function1 whose behavior is chosen by kind, with one action and one mutable state shared
 * across all cases. Most kinds react to a StateSnapshot's isActive: some run the action once
 * activity has been seen, and others mirror activity into the state and run the action while
 * active. Kind 2 installs a D-pad listener on a LayoutState, and kind 3 builds a playback view
 * from a Context.
 */
package unnamed;

import android.content.Context;

public final class StateHandler implements Function1 {
    public final int kind;
    public final Clock2 action;
    public final MutableState flag;

    /**
     * kind comes last in the parameter list but is what selects the branch in invoke.
     */
    public StateHandler(Clock2 clock2, MutableState mutableState, int i) {
        this.kind = i;
        this.action = clock2;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                StateSnapshot state = (StateSnapshot) p0;
                Intrinsics.checkNotNullParameter(state, "state");
                // Kinds 0, 5 and 6 share this rule: an active snapshot sets flag to true, and an
                // inactive one runs action only if flag is already true. These kinds never set
                // flag back to false, so after an active snapshot every later inactive one runs
                // action.
                if (state.isActive()) {
                    this.flag.setValue(Boolean.TRUE);
                } else if (((Boolean) this.flag.getValue()).booleanValue()) {
                    this.action.create();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                StateSnapshot it2 = (StateSnapshot) p0;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Kinds 1, 4 and the default make flag equal to isActive and run action on every
                // active snapshot. For example, active, active, inactive runs action twice and
                // leaves flag false.
                this.flag.setValue(Boolean.valueOf(it2.isActive()));
                if (it2.isActive()) {
                    this.action.create();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutState layoutState = (LayoutState) p0;
                Intrinsics.checkNotNullParameter(layoutState, "$this$dpadKeyEvents");
                // The listener is given action and flag with mode 4 and replaces any earlier
                // centerSlot.
                layoutState.centerSlot = new DpadKeyListener(this.action, this.flag, 4);
                return Unit.INSTANCE;
            }
            case 3: {
                Context ctx = (Context) p0;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                PlaybackView view = new PlaybackView(ctx);
                view.setUseController(false);
                view.setKeepContentOnPlayerReset(false);
                // action must return a PlayerHolder here. The view is stored in flag and also
                // returned.
                view.setPlayer((PlayerHolder) this.action.create());
                this.flag.setValue(view);
                return view;
            }
            case 4: {
                StateSnapshot it3 = (StateSnapshot) p0;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.flag.setValue(Boolean.valueOf(it3.isActive()));
                if (it3.isActive()) {
                    this.action.create();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                StateSnapshot it4 = (StateSnapshot) p0;
                Intrinsics.checkNotNullParameter(it4, "it");
                if (it4.isActive()) {
                    this.flag.setValue(Boolean.TRUE);
                } else if (((Boolean) this.flag.getValue()).booleanValue()) {
                    this.action.create();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                StateSnapshot s = (StateSnapshot) p0;
                Intrinsics.checkNotNullParameter(s, "s");
                if (s.isActive()) {
                    this.flag.setValue(Boolean.TRUE);
                } else if (((Boolean) this.flag.getValue()).booleanValue()) {
                    this.action.create();
                }
                return Unit.INSTANCE;
            }
            default: {
                StateSnapshot it5 = (StateSnapshot) p0;
                Intrinsics.checkNotNullParameter(it5, "it");
                this.flag.setValue(Boolean.valueOf(it5.isActive()));
                if (it5.isActive()) {
                    this.action.create();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
