package unnamed;

/**
 * Suspension state for DetailsOpenController.hasNoLogo. It keeps the resumed result, the label
 * and the query across suspension.
 */
public final class RetryContinuation extends ContinuationImpl2 {
    public final DetailsOpenController controller;
    public Object result;
    public int label;
    public TitleArtQuery query;

    public RetryContinuation(DetailsOpenController detailsOpenController, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.controller = detailsOpenController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before hasNoLogo is re-entered with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.controller.hasNoLogo(null, this);
    }
}
