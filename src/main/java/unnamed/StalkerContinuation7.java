/*
 * Suspension frame for StalkerEpgParser.fetchPortalData. Its fields keep an iterator, several keys
 * and values, a configuration state, an HTTP exception, an error and a path alive across its
 * suspension points.
 */
package unnamed;

import com.dordavan.source.stalker.StalkerEpgParser;

import java.util.Iterator;

public final class StalkerContinuation7 extends ContinuationImpl2 {
    public final StalkerEpgParser owner;
    public Iterator iterator;
    public Object first;
    public String key;
    public Object second;
    public String name;
    public Object third;
    public ContinuationState5 config;
    public HttpException entry;
    public Throwable error;
    public String path;
    public Object result;
    public int label;

    public StalkerContinuation7(StalkerEpgParser stalkerEpgParser, ContinuationImpl2 completion) {
        super(completion);
        this.owner = stalkerEpgParser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed before fetchPortalData is
        // re-entered with it; the null arguments are not read from here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPortalData(null, null, null, null, this);
    }
}
