package unnamed;

import com.dordavan.feature.player.tv.TvPlayerActivity;

/**
 * The producers the player activity hands to its three view-model lazies: kinds 0, 3 and 6 give
 * the activity's view-model factory, 1, 4 and 7 its view-model store, any other kind its default
 * creation extras.
 */
public final class PlayerViewModelLambda extends LambdaBase implements Clock2 {
    public final TvPlayerActivity activity;
    public final int kind;

    public PlayerViewModelLambda(TvPlayerActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 3:
            case 6:
                return activity.modelFactory();
            case 1:
            case 4:
            case 7:
                return activity.modelStore();
            default:
                return activity.modelExtras();
        }
    }
}
