/*
 * Suspension state for ImageRequestPipeline.load. It keeps the pipeline, builder, step, data,
 * config, record and index that were in progress, so load can resume after a pause.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl2 {
    public ImageRequestPipeline pipeline;
    public RequestBuilder builder;
    public PipelineStep step;
    public Object data;
    public ImageRequestConfig config;
    public RequestRecord record;
    public int index;
    public Object result;
    public int label;
    public final ImageRequestPipeline receiver;

    public SuspendContinuation(ImageRequestPipeline imageRequestPipeline, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.receiver = imageRequestPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set and load is re-entered with null arguments and this object, which
        // holds the fields saved before suspension.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.load(null, null, null, null, null, this);
    }
}
