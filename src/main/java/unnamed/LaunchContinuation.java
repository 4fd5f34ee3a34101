/*
 * Frame that keeps LiveChannelViewModel.findOrBuildItem's launch arguments across suspension.
 * invokeSuspend stores the resumed value, sets the top bit of state and calls findOrBuildItem
 * again with this frame.
 */
package unnamed;

import com.dordavan.feature.player.shared.PlayerLaunchArgs;

public final class LaunchContinuation extends ContinuationImpl2 {
    public PlayerLaunchArgs args;
    public Object value;
    public int state;
    public final LiveChannelViewModel owner;

    public LaunchContinuation(LiveChannelViewModel liveChannelViewModel, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = liveChannelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.findOrBuildItem(null, null, this);
    }
}
