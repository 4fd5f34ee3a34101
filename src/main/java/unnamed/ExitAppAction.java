package unnamed;

import com.dordavan.tv.TvMainActivity;

/**
 * The update flow's "leave the app" action bound to the main activity (kind 0, the only kind a
 * caller builds): the app is left as the sleep timer leaves it (DispatchAction kind 11): the
 * player session is released, live now-playing stopped, and the activity's task finished.
 */
public final class ExitAppAction implements U20 {
    public final TvMainActivity activity;
    public final int kind;

    public ExitAppAction(TvMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.playerController.releaseSession();
        activity.liveNowPlaying.stop();
        activity.finishAffinity();
        return Unit.INSTANCE;
    }
}
