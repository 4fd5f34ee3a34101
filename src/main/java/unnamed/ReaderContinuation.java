/*
 * Keeps the suspended state of M3uSource.parse, including its BufferedReader. Resuming stores the
 * result, sets label's sign bit and re-enters parse with null.
 */
package unnamed;

import java.io.BufferedReader;

public final class ReaderContinuation extends ContinuationImpl2 {

    public BufferedReader reader;
    public Object result;
    public int label;
    public final M3uSource owner;

    public ReaderContinuation(M3uSource m3uSource, ContinuationImpl2 completion) {
        super(completion);
        this.owner = m3uSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.parse(null, this);
    }
}
