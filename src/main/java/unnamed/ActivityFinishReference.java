package unnamed;

import android.app.Activity;

/**
 * A reference to an activity's {@code finish()}, as the screens take it for their close or back
 * callback. The first commit builds it as TvActionLambda's last kind (the stream picker) and as
 * LambdaDispatcher2 kind 18 (the details screen), merged classes whose other kinds belong to other
 * screens.
 */
public final class ActivityFinishReference extends i30 implements U20 {
    public ActivityFinishReference(Activity activity) {
        super(0, 0, activity.getClass(), activity, "finish", "finish()V");
    }

    @Override
    public Object invoke() {
        ((Activity) this.m).finish();
        return Unit.INSTANCE;
    }
}
