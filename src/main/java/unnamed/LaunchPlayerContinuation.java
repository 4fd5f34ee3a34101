/*
 * Coroutine block that asks the playback view model's player launcher to launch a session for the
 * captured key, item and options. s copies the captured arguments into a new instance bound to the
 * given continuation. g builds that copy and runs its u with the unit value, then returns whatever
 * u returns. u returns the result of launch directly.
 */
package unnamed;

import com.dordavan.feature.player.shared.PlayerLaunchArgs;

public final class LaunchPlayerContinuation extends Or1 implements Z20 {
    public final PlaybackViewModel repository;
    public final PlaybackSessionKey sessionKey;
    public final PlayerLaunchArgs launchArgs;

    public LaunchPlayerContinuation(PlaybackViewModel playbackViewModel, PlaybackSessionKey sessionKey, PlayerLaunchArgs playerLaunchArgs, uD continuation) {
        super(2, continuation);
        this.repository = playbackViewModel;
        this.sessionKey = sessionKey;
        this.launchArgs = playerLaunchArgs;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        tE scopeContext = (tE) obj;
        // The scope argument is only passed along to s; the block itself never reads it.
        return ((LaunchPlayerContinuation) s((uD) obj2, scopeContext)).u(NW1.a);
    }

    @Override
    public final uD s(uD continuation, Object obj) {
        return new LaunchPlayerContinuation(this.repository, this.sessionKey, this.launchArgs, continuation);
    }

    @Override
    public final Object u(Object obj) {
        bj0.A(obj);
        PlayerSessionLauncher launcher = this.repository.playerLauncher;
        PlayerLaunchArgs playerLaunchArgs = this.launchArgs;
        // Item key and launch options both come from the same launch args that were captured at
        // construction.
        return launcher.launch(this.sessionKey, playerLaunchArgs.itemKey, playerLaunchArgs.launchOptions);
    }
}
