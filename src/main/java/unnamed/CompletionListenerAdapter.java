/*
 * Sends both completion and error to the same finish call on the wrapped sink, and ignores
 * subscription.
 */
package unnamed;

public final class CompletionListenerAdapter implements CompletionListener {
    public final ResultSink sink;

    public CompletionListenerAdapter(ResultSink resultSink) {
        this.sink = resultSink;
    }

    @Override
    public final void onComplete() {
        this.sink.finish();
    }

    @Override
    public final void onError() {
        this.sink.finish();
    }

    @Override
    public final void onSubscribe() {
    }
}
