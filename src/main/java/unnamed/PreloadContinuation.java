package unnamed;

import android.content.Intent;

import com.dordavan.feature.details.shared.TvDetailsLaunchArgs;
import com.dordavan.feature.details.tv.TvDetailsActivity;

/**
 * Opens a related title's details from the details screen, as {@link OpenDetailsCoroutine} does
 * from the main screen: the details preloader takes its short wait for the title art and answers
 * with the launch arguments to use (null while another open is under way, and then nothing is
 * started); a new details screen is then started with them.
 */
public final class PreloadContinuation extends Or1 implements Z20 {
    public final TvDetailsActivity activity;
    public final TvDetailsLaunchArgs args;
    public int label;

    public PreloadContinuation(TvDetailsActivity activity, TvDetailsLaunchArgs args, uD completion) {
        super(2, completion);
        this.activity = activity;
        this.args = args;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((PreloadContinuation) s((uD) completion, scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object scope) {
        return new PreloadContinuation(activity, args, completion);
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
            intent.putExtra(OpenDetailsCoroutine.LAUNCH_ARGS_KEY,
                    JsonHolder.json.encodeToString(TvDetailsLaunchArgs.Companion.serializer(), ready));
            activity.startActivity(intent);
        }
        return NW1.a;
    }
}
