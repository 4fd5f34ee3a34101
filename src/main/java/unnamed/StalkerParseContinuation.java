/*
 * Keeps untyped slots, a timestamp and a label for StalkerEpgParser.parseChannels across a
 * suspension. On resume it records the result, flags itself and re-enters parseChannels with a
 * null argument and this continuation.
 */
package unnamed;

import com.dordavan.source.stalker.StalkerEpgParser;

public final class StalkerParseContinuation extends ContinuationImpl {
    public Object state;
    public Object input;
    public int stateFlags;
    public Object result;
    public long timestamp;
    public Object extra;
    public String label;
    public final StalkerEpgParser stalker;

    public StalkerParseContinuation(StalkerEpgParser stalkerEpgParser, ContinuationImpl continuation) {
        super(continuation);
        // Only the parser is set here; every other field starts null or zero.
        this.stalker = stalkerEpgParser;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.stateFlags |= Integer.MIN_VALUE;
        return stalker.parseChannels(null, this);
    }
}
