/*
 * Animator listener that, depending on kind, either tracks a ControlsVisibilityController's
 * visibility state during its animation or finishes a Presenter transition. Kinds 0 to 2 come from
 * the first constructor. They set state 3 on start, then state 1 (kind 0) or 2 (kinds 1 and 2) on
 * end, and at that point a pending finish is handed to the Handler2. Kind 3 comes from the
 * two-argument constructor and acts only on end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TransitionListener extends AnimatorListenerAdapter {
    public final int kind;
    /**
     * Held as Object because the roles swap by kind. For kinds 0 to 2, target is the controller
     * and host is the Handler2; for kind 3, host is the Presenter and target is the View.
     */
    public final Object target;
    public final Object host;

    public TransitionListener(ControlsVisibilityController controlsVisibilityController, Handler2 handler2, int i) {
        this.kind = i;
        this.target = controlsVisibilityController;
        this.host = handler2;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ControlsVisibilityTask controlsVisibilityTask;
        switch (kind) {
            case 0:
                ControlsVisibilityController controlsVisibilityController = (ControlsVisibilityController) target;
                controlsVisibilityController.setVisibilityState(1);
                // When the controller is flagged as finishing, its resetAction is posted to the
                // handler rather than run here, and the flag is cleared, so one end event posts it
                // once.
                if (controlsVisibilityController.isFinishing) {
                    controlsVisibilityTask = controlsVisibilityController.resetAction;
                    ((Handler2) host).post(controlsVisibilityTask);
                    controlsVisibilityController.isFinishing = false;
                }
                break;
            case 1:
                ControlsVisibilityController controlsVisibilityController2 = (ControlsVisibilityController) target;
                controlsVisibilityController2.setVisibilityState(2);
                if (controlsVisibilityController2.isFinishing) {
                    controlsVisibilityTask = controlsVisibilityController2.resetAction;
                    ((Handler2) host).post(controlsVisibilityTask);
                    controlsVisibilityController2.isFinishing = false;
                }
                break;
            case 2:
                ControlsVisibilityController controlsVisibilityController3 = (ControlsVisibilityController) target;
                controlsVisibilityController3.setVisibilityState(2);
                if (controlsVisibilityController3.isFinishing) {
                    controlsVisibilityTask = controlsVisibilityController3.resetAction;
                    ((Handler2) host).post(controlsVisibilityTask);
                    controlsVisibilityController3.isFinishing = false;
                }
                break;
            default:
                // Progress is set to 1.0f first, then dispatchPrepare runs for the presenter and
                // the view.
                Presenter presenter = (Presenter) host;
                presenter.state.setProgress(1.0f);
                TransitionHelper.dispatchPrepare(presenter, (View) target);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                ((ControlsVisibilityController) target).setVisibilityState(3);
                break;
            case 1:
                ((ControlsVisibilityController) target).setVisibilityState(3);
                break;
            case 2:
                ((ControlsVisibilityController) target).setVisibilityState(3);
                break;
            default:
                // For kind 3, the start event only reaches the AnimatorListenerAdapter default.
                super.onAnimationStart(animation);
                break;
        }
    }

    public TransitionListener(Presenter presenter, View view) {
        this.kind = 3;
        this.host = presenter;
        this.target = view;
    }
}
