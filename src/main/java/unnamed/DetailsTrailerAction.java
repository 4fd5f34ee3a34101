package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.dordavan.feature.details.tv.TvDetailsActivity;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;

import java.util.Collections;
import java.util.Locale;

/**
 * The details screen's "play trailer" callback (the first commit's DispatchLambda3 kind 26, a
 * merged class whose other kinds belong to other screens). YouTube links open in whatever app
 * handles them; any other trailer URL plays in the app's own player as the item "trailer:" + URL.
 */
public final class DetailsTrailerAction implements V20 {
    private final TvDetailsActivity activity;

    public DetailsTrailerAction(TvDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object url) {
        String trailerUrl = (String) url;
        Intrinsics.checkNotNullParameter(trailerUrl, "p0");
        String lowerCase = trailerUrl.toLowerCase(Locale.ROOT);
        boolean external = lowerCase.contains("youtube.com") || lowerCase.contains("youtu.be");
        if (!external) {
            PlayerLaunchArgs trailerArgs = new PlayerLaunchArgs("trailer:" + trailerUrl, "trailer", "trailer", "Trailer",
                    trailerUrl, null, null, 0L, null, Collections.emptyList(), null, null, null, null, null, null, null,
                    null, false, null, false, false, null, null, null, false, null, -544);
            activity.startActivity(TvPlayerIntents.createTvPlayerIntent(activity, trailerArgs, null));
        } else {
            // No app for the link (or a refused start) leaves the details screen as it is.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(trailerUrl)));
            } catch (RuntimeException ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
