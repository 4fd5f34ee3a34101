/*
 * Keeps the suspended locals of StalkerEpgParser's parse in six slots, together with the resume
 * label and the last result. invokeSuspend saves the incoming result, sets the sign bit of label
 * and resumes through StalkerEpgParser.resumeParse with two null arguments and itself.
 */
package unnamed;

import com.dordavan.source.stalker.StalkerEpgParser;

public final class StalkerFetchState extends ContinuationImpl2 {

    public final StalkerEpgParser this$0;
    public Object L$0;
    public Object L$1;
    public String L$2;
    public String L$3;
    public StalkerChannel2 L$4;
    public String L$5;
    public Object result;
    public int label;

    public StalkerFetchState(StalkerEpgParser stalkerEpgParser, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = stalkerEpgParser;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StalkerEpgParser.resumeParse(this.this$0, null, null, this);
    }
}
