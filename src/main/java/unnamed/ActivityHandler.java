package unnamed;

import android.widget.Toast;

import com.dordavan.tv.TvMainActivity;

/**
 * The guide's "refresh this source's guide" callback bound to the main activity (the main screen's
 * {@code new ActivityHandler(9, activity)}): given providerId, instanceId and label it refreshes
 * that source through the activity's catalog refresher and says so in a short toast. The body is
 * SwitchLambda's default case (the merged class's other cases draw far screens and stay out with
 * it).
 */
public final class ActivityHandler implements a30 {
    public final int kind;
    public final Object captured;

    public ActivityHandler(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke3(Object p1, Object p2, Object p3) {
        String providerId = (String) p1;
        String instanceId = (String) p2;
        String label = (String) p3;
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        Cd0.A(label, "label");
        TvMainActivity activity = (TvMainActivity) captured;
        CatalogRefresher navigator = activity.navigator;
        // With no refresher injected the call fails as the activity's lateinit read does.
        if (navigator == null) {
            Cd0.U("catalogSync");
            throw null;
        }
        CatalogRefreshJob catalogRefreshJob = new CatalogRefreshJob(navigator, providerId, instanceId, null);
        CoroutineLauncher.launch(navigator.clock, null, null, catalogRefreshJob, 3);
        Toast.makeText(activity, "Refreshing guide for " + label, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
