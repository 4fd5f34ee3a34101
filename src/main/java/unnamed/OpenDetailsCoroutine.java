package unnamed;

import android.content.Intent;

import com.dordavan.feature.details.shared.TvDetailsLaunchArgs;
import com.dordavan.feature.details.tv.TvDetailsActivity;
import com.dordavan.tv.TvMainActivity;

/**
 * Opens a title's details from the main screen. The details preloader first takes its short wait
 * for the title art and answers with the launch arguments to use (null while another open is
 * under way, and then nothing is started); the details screen is then started with them.
 */
public final class OpenDetailsCoroutine extends Or1 implements Z20 {
    /** The extra the details screen's view model reads its JSON launch arguments from. */
    public static final String LAUNCH_ARGS_KEY = "com.dordavan.feature.details.tv.LAUNCH_ARGS";

    public final TvMainActivity activity;
    public final TvDetailsLaunchArgs args;
    public int label;

    public OpenDetailsCoroutine(TvMainActivity activity, TvDetailsLaunchArgs args, uD completion) {
        super(2, completion);
        this.activity = activity;
        this.args = args;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((OpenDetailsCoroutine) s((uD) completion, scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object scope) {
        return new OpenDetailsCoroutine(activity, args, completion);
    }

    @Override
    public final Object u(Object result) {
        Object ready;
        if (label == 0) {
            bj0.A(result);
            label = 1;
            // The activity is the open's key, so the preloader knows which screen it works for.
            ready = activity.detailsPreloader.open(args, activity, this);
            if (ready == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return ready;
            }
        } else if (label == 1) {
            bj0.A(result);
            ready = result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (ready != null) {
            Intent intent = new Intent(activity, TvDetailsActivity.class);
            intent.putExtra(LAUNCH_ARGS_KEY, JsonHolder.json.encodeToString(TvDetailsLaunchArgs.Companion.serializer(), ready));
            activity.launchIntent(intent);
        }
        return NW1.a;
    }
}
