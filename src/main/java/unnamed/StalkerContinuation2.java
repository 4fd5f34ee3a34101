/*
 * Resumes StalkerEpgParser.parse: invokeSuspend keeps the result, marks state and re-enters the
 * static parse with this$0, six null arguments and this continuation.
 */
package unnamed;

import com.dordavan.source.stalker.StalkerEpgParser;

public final class StalkerContinuation2 extends Continuation2 {
    public StalkerEpgParser L$0;
    public StalkerRequest L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Function2 L$5;
    public PortalResponse L$6;
    public java.lang.Object result;
    public int state;
    public final StalkerEpgParser this$0;

    public StalkerContinuation2(StalkerEpgParser stalkerMacProvider, Continuation2 cont) {
        super(cont);
        this.this$0 = stalkerMacProvider;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31, so the lower bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        return StalkerEpgParser.parse(this.this$0, null, null, null, null, null, null, this);
    }
}
