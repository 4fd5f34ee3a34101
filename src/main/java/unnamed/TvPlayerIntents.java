/*
 * Builds an explicit Intent that opens TvPlayerActivity, with the launch arguments written into it
 * along with the given StreamTokenViewModel; context and args must not be null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.feature.player.tv.TvPlayerActivity;

public final class TvPlayerIntents {
    public static Intent createTvPlayerIntent(Context context, PlayerLaunchArgs playerLaunchArgs, StreamTokenViewModel dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playerLaunchArgs, "args");
        Intent intent = new Intent(context, TvPlayerActivity.class);
        playerLaunchArgs.putIntoIntent(intent, dp);
        return intent;
    }
}
