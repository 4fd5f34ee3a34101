/*
 * Supplies one of the activity's model factory, model store or model extras, chosen by kind: 0 and
 * 3 give the factory, 1 and 4 the store, and 2 or any other value the extras. The activity is read
 * on each call, so the value comes from it at call time.
 */
package unnamed;

import com.dordavan.feature.player.tv.TvLivePlayerActivity;

public final class TvLiveActivityTask extends LambdaBase implements Clock2 {
    public final TvLivePlayerActivity activity;
    public final int kind;

    public TvLiveActivityTask(TvLivePlayerActivity tvLivePlayerActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = tvLivePlayerActivity;
    }

    @Override // unnamed.Clock2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.modelFactory();
            case 1:
                return this.activity.modelStore();
            case 2:
                return this.activity.modelExtras();
            case 3:
                return this.activity.modelFactory();
            case 4:
                return this.activity.modelStore();
            default:
                return this.activity.modelExtras();
        }
    }
}
