/*
 * Restart lambda that recomposes the seek bar with the captured start and end seconds and enabled
 * flag. It passes along the original changed flags, adjusted before the call.
 */
package unnamed;

public final class SeekBarParams implements Function2 {
    public final int $$changed;
    public final boolean $isEnabled;
    public final long $rangeEndSec;
    public final long $rangeStartSec;

    public SeekBarParams(long j, long j2, boolean z, int i) {
        this.$rangeStartSec = j;
        this.$rangeEndSec = j2;
        this.$isEnabled = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the captured flags before updateChangedFlags, and the result is
        // passed to seekBar as its changed mask.
        int changed = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        DelayKt.seekBar(this.$rangeStartSec, this.$rangeEndSec, this.$isEnabled, composer, changed);
        return Unit.INSTANCE;
    }
}
