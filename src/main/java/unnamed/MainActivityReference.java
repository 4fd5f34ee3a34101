/*
 * Turns one callback value into an action on the TV main activity, chosen by the fixed kind. Kind
 * 11 opens an item's details. Kind 12 starts the live player on a channel and kind 13 starts the
 * regular player on a catch-up programme. For 12 and 13 the first stream is the one played and the
 * whole list travels with it; an empty list launches nothing. Both build PlayerLaunchArgs, put
 * them into an intent together with the activity's token view model, and pass it to launchIntent.
 */
package unnamed;

import android.content.Intent;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.feature.player.tv.TvLivePlayerActivity;
import com.dordavan.feature.player.tv.TvPlayerActivity;
import com.dordavan.tv.TvMainActivity;

import java.util.List;

/**
 * The main activity's methods as the main screen hands them to the sections (CallbackDispatcher's
 * kinds 11-13, whose bodies are taken from there; the merged class's other kinds reach the details,
 * search and browse screens): kind 11 openDetails(item); kind 12 openLiveFullScreen, a channel
 * ({@link OpenFullScreenRequest}) played in the live player with its streams and the list it was
 * picked from; kind 13 openCatchupFullScreen, a programme ({@link CatchupFullscreenLaunch}) played
 * in the player from its catch-up range. R8 inlined the last two into the references, so the
 * activity has no such methods; both start the player through the activity's launchIntent.
 */
public final class MainActivityReference extends FunctionReference implements Function1 {
    /** Selects the method; fixed at construction. */
    public final int kind;

    /**
     * The super constructor takes the same values in a different order (arity, flags, owner,
     * receiver, name, signature), so mind the positions when changing either side.
     */
    public MainActivityReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // Every branch that does not throw returns Unit, including the cases where nothing is
        // launched.
        Unit result = Unit.INSTANCE;
        Object self = this.receiver;
        switch (kind) {
            case 11: {
                MediaItem selectedItem = (MediaItem) p1;
                Intrinsics.checkNotNullParameter(selectedItem, "p0");
                TvMainActivity activity = (TvMainActivity) self;
                int stability = TvMainActivity.stability;
                activity.openDetails(selectedItem);
                return result;
            }
            case 12: {
                OpenFullScreenRequest req = (OpenFullScreenRequest) p1;
                Intrinsics.checkNotNullParameter(req, "p0");
                TvMainActivity activity = (TvMainActivity) self;
                int stability = TvMainActivity.stability;
                activity.getClass();
                List<StreamOption> streamsOfChannel = req.streams;
                // An empty stream list ends the call silently with Unit, and no player starts.
                if (!streamsOfChannel.isEmpty()) {
                    StreamOption first = (StreamOption) CollectionUtils.first(streamsOfChannel);
                    MediaItem channel = req.channel;
                    // The first stream supplies the url, headers and subtitles, and the start
                    // position is 0. The full list is kept so the player can offer the other
                    // streams.
                    PlayerLaunchArgs launchArgs = new PlayerLaunchArgs(channel.id, channel.sourceTag.providerId, channel.sourceTag.instanceId, channel.title, first.url, first.headers, first.subtitles, 0L, channel.kind, streamsOfChannel, channel.poster, null, null, null, null, null, null, null, false, null, false, false, null, null, null, false, null, -1920);
                    StreamRule rule = req.collection;
                    Intrinsics.checkNotNullParameter(rule, "collection");
                    PlayerLaunchArgs updatedSourceArgs;
                    // The collection the channel was picked from selects the copied fields. With
                    // the any-filter rule both booleans stay false. Favorites sets the first
                    // boolean and Recent sets the second. A SourceChannelKey fills in its
                    // provider, instance and catalog ids instead. The singleton rules are matched
                    // with equals.
                    if (rule.equals(AnyFilterRule.INSTANCE)) {
                        updatedSourceArgs = PlayerLaunchArgs.copy(launchArgs, null, null, null, null, false, false, null, null, null, -8126465);
                    } else if (rule.equals(FavoritesRule.INSTANCE)) {
                        updatedSourceArgs = PlayerLaunchArgs.copy(launchArgs, null, null, null, null, true, false, null, null, null, -8126465);
                    } else if (rule.equals(RecentRule.INSTANCE)) {
                        updatedSourceArgs = PlayerLaunchArgs.copy(launchArgs, null, null, null, null, false, true, null, null, null, -8126465);
                    } else {
                        // Any collection type without a branch here throws, so a new StreamRule
                        // kind needs its own case before it can reach the live player.
                        if (!(rule instanceof SourceChannelKey)) {
                            throw new IllegalState(0);
                        }
                        SourceChannelKey key = (SourceChannelKey) rule;
                        updatedSourceArgs = PlayerLaunchArgs.copy(launchArgs, null, key.providerId, key.instanceId, key.catalogId, false, false, null, null, null, -8126465);
                    }
                    TvLivePlayerCompanion companion = TvLivePlayerActivity.Companion;
                    StreamTokenViewModel vm = (StreamTokenViewModel) activity.tokenViewModel.getValue();
                    companion.getClass();
                    Intent intent = new Intent(activity, TvLivePlayerActivity.class);
                    // The args are written into an explicit TvLivePlayerActivity intent, together
                    // with the token view model's current value.
                    updatedSourceArgs.putIntoIntent(intent, vm);
                    activity.launchIntent(intent);
                }
                return result;
            }
            case 13: {
                CatchupFullscreenLaunch req = (CatchupFullscreenLaunch) p1;
                Intrinsics.checkNotNullParameter(req, "p0");
                TvMainActivity activity = (TvMainActivity) self;
                int stability = TvMainActivity.stability;
                activity.getClass();
                List<StreamOption> streams = req.streams;
                // firstOrNull makes an empty list yield null, and a null choice skips the launch
                // the same way as the empty check in kind 12.
                StreamOption choice = (StreamOption) CollectionUtils.firstOrNull(streams);
                if (choice != null) {
                    MediaKind kind = MediaKind.MOVIE;
                    // Catch-up is always launched as MOVIE and starts at the request's
                    // startPositionMs. It carries the catch-up channel id and the start and stop
                    // times, and sets the true flag that follows them.
                    PlayerLaunchArgs launchArgs = new PlayerLaunchArgs(req.itemId, req.providerId, req.instanceId, req.title, choice.url, choice.headers, choice.subtitles, req.startPositionMs, kind, streams, req.posterUrl, null, null, null, null, null, null, null, false, null, false, false, req.catchupChannelItemId, req.catchupStartMs, req.catchupStopMs, true, null, -1006635008);
                    TvPlayerIntents companion = TvPlayerActivity.Companion;
                    StreamTokenViewModel vm = (StreamTokenViewModel) activity.tokenViewModel.getValue();
                    companion.getClass();
                    // Unlike kind 12, the intent comes from the player's createTvPlayerIntent
                    // helper rather than being built here.
                    Intent intent = TvPlayerIntents.createTvPlayerIntent(activity, launchArgs, vm);
                    activity.launchIntent(intent);
                }
                return result;
            }
            default:
                // Kinds other than 11 to 13 are rejected, and the message names the kind that was
                // given.
                throw new IllegalArgumentException("Unknown main activity reference kind " + kind);
        }
    }
}
