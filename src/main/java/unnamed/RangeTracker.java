/*
 * Holds lower and upper AnimatableInt bounds and feeds each new lower value into a
 * SmoothingFilter. The mode sets the filter's arguments and the wording of the negative-index log.
 */
package unnamed;

public final class RangeTracker {
    public final AnimatableInt lowerBound;
    public boolean pending;
    public Object pendingValue;
    public final SmoothingFilter filter;
    public final int mode;
    public final AnimatableInt upperBound;

    public RangeTracker(int lower, int upper, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.lowerBound = new AnimatableInt(lower);
                this.upperBound = new AnimatableInt(upper);
                // Mode 1 builds the filter with 30 and 100, and any other mode uses 90 and 200;
                // both start from lower.
                this.filter = new SmoothingFilter(lower, 30, 100);
                break;
            default:
                this.lowerBound = new AnimatableInt(lower);
                this.upperBound = new AnimatableInt(upper);
                this.filter = new SmoothingFilter(lower, 90, 200);
                break;
        }
    }

    public final void update(int lower, int upper) {
        switch (this.mode) {
            case 0:
                // A negative lower is only logged, not rejected: it is still stored and fed to the
                // filter.
                if (!(lower >= 0.0f)) {
                    DebugLog.log("Index should be non-negative");
                }
                this.lowerBound.setValue(lower);
                this.filter.add(lower);
                this.upperBound.setValue(upper);
                break;
            default:
                // Modes other than 0 include the value in the log. In those modes, update(-1, 5)
                // logs a message ending "(-1)" and then stores -1 and 5.
                if (!(lower >= 0.0f)) {
                    DebugLog.log("Index should be non-negative (" + lower + ")");
                }
                this.lowerBound.setValue(lower);
                this.filter.add(lower);
                this.upperBound.setValue(upper);
                break;
        }
    }
}
