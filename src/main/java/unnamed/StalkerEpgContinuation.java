/*
 * Holds the state of a suspended EPG parse call, keeping the session, profile, EPG window,
 * channel, two ints and an ArrayList of results across suspension; resuming stores the result,
 * sets the sign bit of label and re-enters the owner's parse with this object.
 */
package unnamed;

import com.dordavan.source.stalker.StalkerEpgParser;

import java.util.ArrayList;

public final class StalkerEpgContinuation extends ContinuationImpl2 {
    public int I$0;
    public int I$1;
    public StalkerEpgParser L$0;
    public String L$1;
    public StalkerSession L$2;
    public String L$3;
    public StalkerProfile L$4;
    public EpgWindow L$5;
    public String L$6;
    public StalkerChannel L$7;
    public String L$8;
    public String L$9;
    public ArrayList L$10;
    public int label;
    public final StalkerEpgParser owner;
    public Object result;

    public StalkerEpgContinuation(StalkerEpgParser stalkerEpgParser, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = stalkerEpgParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.parse(null, null, 0, this);
    }
}
