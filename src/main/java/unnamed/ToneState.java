package unnamed;

/** A status with a tone; a null tone counts as {@link ToneLevel#NEUTRAL}. */
public abstract class ToneState implements StatusState {
    public final ToneLevel tone;

    protected ToneState(ToneLevel tone) {
        this.tone = tone;
    }
}
