package unnamed;

import com.dordavan.feature.details.tv.TvDetailsActivity;

/**
 * The producers the details activity hands to its two view-model lazies: kinds 0 and 3 give the
 * activity's view-model factory, 1 and 4 its view-model store, any other kind its default
 * creation extras.
 */
public final class ViewModelLambda extends LambdaBase implements Clock2 {
    public final TvDetailsActivity activity;
    public final int kind;

    public ViewModelLambda(TvDetailsActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 3:
                return activity.modelFactory();
            case 1:
            case 4:
                return activity.modelStore();
            default:
                return activity.modelExtras();
        }
    }
}
