/*
 * Continuation frame for oZ0.e. On resume it stores the result, sets the high bit of label and
 * calls e again with itself.
 */
package unnamed;

public final class SuspendResume extends wD {
    public Object result;
    public int label;
    public final oZ0 this$0;

    public SuspendResume(oZ0 oz0, wD continuation) {
        super(continuation);
        this.this$0 = oz0;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // OR keeps the existing state bits and adds only the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.e(this);
    }
}
