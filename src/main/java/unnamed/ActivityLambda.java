/*
 * Builds one of several activity helpers, chosen by id when invoke runs. Id 0 builds a
 * SavedStateFactory from the application, the activity and its intent extras. Id 1 reports the
 * activity fully drawn and returns Unit. Id 2 builds a FullyDrawnReporter whose callback is a new
 * instance with id 1, so the reporter can trigger reportFullyDrawn. Any other id builds a
 * BackPressedDispatcher around an ActionModeFinisher and, from API 33, attaches it through the
 * activity's l field.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityLambda extends LambdaBase implements Clock2 {
    public final int id;
    public final BaseComponentActivity activity;

    public ActivityLambda(BaseComponentActivity activity, int i) {
        super(0);
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Bundle bundle = null;
                BaseComponentActivity activity = this.activity;
                Application application = activity.getApplication();
                // With no intent the extras stay null, so the factory receives a null bundle.
                if (activity.getIntent() != null) {
                    bundle = activity.getIntent().getExtras();
                }
                return new SavedStateFactory(application, activity, bundle);
            case 1:
                this.activity.reportFullyDrawn();
                return Unit.a;
            case 2:
                BaseComponentActivity activity2 = this.activity;
                return new FullyDrawnReporter(activity2.q, new ActivityLambda(activity2, 1));
            default:
                LifecycleActivity activity3 = this.activity;
                BackPressedDispatcher backPressedDispatcher = new BackPressedDispatcher(new ActionModeFinisher(8, activity3));
                // Below API 33 nothing is attached and the dispatcher is returned on its own.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread the attachment is posted to a main-looper Handler as a
                    // DispatchTask2, so the dispatcher is returned before that task runs; on the
                    // main thread it is attached at once.
                    if (!Intrinsics.u(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).post(new DispatchTask2(activity3, 2, backPressedDispatcher));
                    } else {
                        activity3.l.a(new LifecycleBackCallback(backPressedDispatcher, 0, activity3));
                    }
                }
                return backPressedDispatcher;
        }
    }
}
