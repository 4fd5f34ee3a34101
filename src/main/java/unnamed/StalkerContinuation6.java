/*
 * Suspension frame for StalkerEpgParser.load. resume records the incoming value as input, sets the
 * high bit of resumeState and re-enters load with null arguments and this frame.
 */
package unnamed;

public final class StalkerContinuation6 extends ContinuationImpl2 {
    public Object input;
    public StalkerStep nextStep;
    public int resumeState;
    public final com.dordavan.source.stalker.StalkerEpgParser stalker;

    public StalkerContinuation6(com.dordavan.source.stalker.StalkerEpgParser stalker, ContinuationImpl2 completion) {
        super(completion);
        this.stalker = stalker;
    }

    @Override
    public final Object resume(Object value) {
        this.input = value;
        this.resumeState |= 0x80000000;
        return this.stalker.load(null, null, this);
    }
}
