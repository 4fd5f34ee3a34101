package unnamed;

import android.app.Activity;

/**
 * A reference to an activity's {@code finish()}, as the screens take it for their close
 * callback. The first commit builds it as TvActionLambda's last kind, a merged class whose other
 * kinds belong to other screens.
 */
public final class ActivityFinishReference extends i30 implements ActionCallback {
    public ActivityFinishReference(Activity activity) {
        super(0, 0, activity.getClass(), activity, "finish", "finish()V");
    }

    @Override
    public Object invoke() {
        ((Activity) this.m).finish();
        return Unit.INSTANCE;
    }
}
