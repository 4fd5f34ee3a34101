package unnamed;

/**
 * The three producers an activity hands to a lazily made view model ({@link q5}): kind 0 gives
 * the activity's view-model factory, kind 1 its view-model store and kind 2 its default creation
 * extras.
 */
public final class TvViewModelProducers implements U20 {
    public final vx activity;
    public final int kind;

    public TvViewModelProducers(vx activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                return activity.a();
            case 1:
                return activity.getViewModelStore();
            case 2:
                return activity.d();
            default:
                throw new IllegalArgumentException("Unknown producer kind " + kind);
        }
    }
}
