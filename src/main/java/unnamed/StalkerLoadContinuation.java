/*
 * Resume state for StalkerEpgParser.load; two long slots and nine object slots, typed as config,
 * session, request, response and portal result among others, are public and left unset here.
 */
package unnamed;

import com.dordavan.source.stalker.StalkerConfig;
import com.dordavan.source.stalker.StalkerEpgParser;

public final class StalkerLoadContinuation extends wD {
    public final StalkerEpgParser this$0;
    public int label;

    public Object result;
    public long J$0;
    public long J$1;
    public Object L$0;
    public String L$1;
    public StalkerConfig L$2;
    public StalkerSession L$3;
    public String L$4;
    public StalkerRequest L$5;
    public StalkerResponse L$6;
    public PortalResult L$7;
    public String L$8;

    public StalkerLoadContinuation(StalkerEpgParser kHtmlParser, wD d) {
        super(d);
        this.this$0 = kHtmlParser;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Re-enters load with a null first argument and 0L for both longs, after setting label's
        // sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, 0L, 0L, this);
    }
}
