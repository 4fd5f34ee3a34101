package unnamed;

import android.content.Intent;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.feature.player.tv.TvLivePlayerActivity;
import com.dordavan.tv.TvMainActivity;

import java.util.List;

/**
 * Plays a live channel picked on the main screen: its streams are gathered from the sources,
 * and the live player is started on the first one with the whole list to fall back on. A channel
 * with no stream starts nothing. Live items always play at once, so autoPlay changes nothing here.
 */
public final class PlayLiveCoroutine extends Or1 implements Z20 {
    public final MediaItem item;
    public final boolean autoPlay;
    public final TvMainActivity activity;
    public int label;

    public PlayLiveCoroutine(MediaItem item, boolean autoPlay, TvMainActivity activity, uD completion) {
        super(2, completion);
        this.item = item;
        this.autoPlay = autoPlay;
        this.activity = activity;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((PlayLiveCoroutine) s((uD) completion, scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object scope) {
        return new PlayLiveCoroutine(item, autoPlay, activity, completion);
    }

    @Override
    public final Object u(Object result) {
        Object streams;
        if (label == 0) {
            bj0.A(result);
            label = 1;
            streams = activity.streamAggregator.aggregate(item, this);
            if (streams == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return streams;
            }
        } else if (label == 1) {
            bj0.A(result);
            streams = result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List<StreamOption> options = (List<StreamOption>) streams;
        if (options.isEmpty()) {
            return NW1.a;
        }
        StreamOption first = options.get(0);
        // The same arguments the guide's full-screen action builds for a channel: the first
        // stream's url, headers and subtitles, and every stream to fall back on.
        PlayerLaunchArgs launchArgs = new PlayerLaunchArgs(item.id, item.sourceTag.providerId, item.sourceTag.instanceId,
                item.title, first.url, first.headers, first.subtitles, 0L, item.kind, options, item.poster, null, null, null,
                null, null, null, null, false, null, false, false, null, null, null, false, null, -1920);
        Intent intent = new Intent(activity, TvLivePlayerActivity.class);
        launchArgs.putIntoIntent(intent, (StreamTokenViewModel) activity.tokenViewModel.getValue());
        activity.launchIntent(intent);
        return NW1.a;
    }
}
