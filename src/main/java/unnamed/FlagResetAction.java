/*
 * Runs a flag update picked by mode and returns NW1.a. Modes 4 and 5 put a marker object in busy
 * and raise the int held in done by one. Every other mode, including values outside 0 to 5, sets
 * busy to false and done to true.
 */
package unnamed;

public final class FlagResetAction implements Clock2 {
    public final int mode;

    public final OG0 busy;

    public final OG0 done;

    public FlagResetAction(OG0 busy, OG0 done, int mode) {
        this.mode = mode;
        this.busy = busy;
        this.done = done;
    }

    @Override
    public final Object compute() {
        NW1 unit = NW1.a;
        OG0 done = this.done;
        OG0 busy = this.busy;

        switch (mode) {
            case 0: {
                busy.setValue(Boolean.FALSE);
                done.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                busy.setValue(Boolean.FALSE);
                done.setValue(Boolean.TRUE);
                return unit;
            }
            case 2: {
                DeviceEntry importedEntry = ConnectionUiKt.importedEntry;
                busy.setValue(Boolean.FALSE);
                done.setValue(Boolean.TRUE);
                return unit;
            }
            case 3: {
                float largeTileSize = GuideComposablesKt.LargeTileSize;
                busy.setValue(Boolean.FALSE);
                done.setValue(Boolean.TRUE);
                return unit;
            }
            case 4: {
                // busy gets TrueMarker here and FalseMarker in mode 5 rather than a Boolean, so
                // anything reading busy must accept both kinds of value.
                busy.setValue(TrueMarker.INSTANCE);
                // Reads the int held in done and writes back one more, e.g. a stored 3 becomes 4.
                int next = CoroutineHelper.getInt(done) + 1;
                CoroutineHelper.setInt(done, next);
                return unit;
            }
            case 5: {
                busy.setValue(FalseMarker.INSTANCE);
                int next = CoroutineHelper.getInt(done) + 1;
                CoroutineHelper.setInt(done, next);
                return unit;
            }
            default: {
                busy.setValue(Boolean.FALSE);
                done.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
