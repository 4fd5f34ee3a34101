/*
 * Holds state for Loader.load: besides result and label it carries L$0 and J$0, and u stores the
 * value, sets label's sign bit and calls the static load with owner and itself.
 */
package unnamed;

public final class LoadContinuation4 extends wD {
    public Loader L$0;
    public long J$0;
    public Object result;
    public int label;
    public final /* synthetic */ Loader this$0;

    public LoadContinuation4(Loader loader, wD continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Loader.load(this.this$0, this);
    }
}
