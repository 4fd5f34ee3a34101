package unnamed;

import com.dordavan.source.api.SourceInstance;

/**
 * Holds BrowseViewModel3.loadProvider's suspended locals between resumptions.
 */
public final class SourceInstanceContinuation3 extends ContinuationImpl2 {
    public BrowseViewModel3 source;
    public SourceInstance instance;
    public Object result;
    public int labelState;
    public final BrowseViewModel3 owner;

    public SourceInstanceContinuation3(BrowseViewModel3 viewModel, ContinuationImpl2 completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption before loadProvider is re-entered with this
        // object.
        this.labelState |= Integer.MIN_VALUE;
        return owner.loadProvider(null, this);
    }
}
