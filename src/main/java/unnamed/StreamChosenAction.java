package unnamed;

import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.feature.streampicker.tv.StreamPickerLaunchArgs;
import com.dordavan.feature.streampicker.tv.TvStreamPickerActivity;

/**
 * The stream picker's "stream chosen" callback: starts the player with the picker's arguments and
 * the chosen stream, then closes the picker. The first commit has this body as LambdaBlock's
 * picker kind (29); LambdaBlock's other kinds belong to many other screens, so the picker content
 * builds this class instead.
 */
public final class StreamChosenAction implements V20 {
    private final TvStreamPickerActivity activity;
    private final StreamPickerLaunchArgs args;

    public StreamChosenAction(TvStreamPickerActivity activity, StreamPickerLaunchArgs args) {
        this.activity = activity;
        this.args = args;
    }

    @Override
    public Object invoke(Object chosen) {
        StreamOption stream = (StreamOption) chosen;
        Intrinsics.checkNotNullParameter(stream, "stream");
        Intrinsics.checkNotNullParameter(activity, "context");
        // Launch arguments come from the picker's arguments, except url, headers and subtitles,
        // which come from the chosen stream.
        activity.startActivity(TvPlayerIntents.createTvPlayerIntent(activity, new PlayerLaunchArgs(args.itemId,
                args.providerId, args.instanceId, args.title, stream.url, stream.headers, stream.subtitles,
                args.startPositionMs, args.kind, args.streams, args.posterUrl, args.imdbId, args.tmdbId, args.year,
                args.seriesKey, args.season, args.episode, args.series, false, null, false, args.restartFromBeginning,
                null, null, null, false, args.streamsRef, -1107558400), null));
        // The picker closes after the player start is requested.
        activity.finish();
        return Unit.INSTANCE;
    }
}
