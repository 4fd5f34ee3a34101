/*
 * Re-invokes one of two composables with the captured times, scale, duration and modifier, taking
 * a composer and an unused int, in the shape of a restart lambda. Variant 0 calls the timeline
 * hours composable and any other value the time-grid drawer.
 */
package unnamed;

public final class ParamsInvoker implements Function2 {
    public final int variant;
    public final int flags;
    public final long timeA;
    public final long timeB;
    public final long duration;
    public final float scale;
    public final Modifier4 easing;

    /**
     * The variant is the last argument and the flags the second-to-last.
     */
    public ParamsInvoker(long j, long j2, float f, long j3, Modifier4 easing, int flags, int i2) {
        this.variant = i2;
        this.timeA = j;
        this.timeB = j2;
        this.scale = f;
        this.duration = j3;
        this.easing = easing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is ORed into the stored flags before they pass through
                // `updateChangedFlags`.
                GuideComposablesKt.TimelineHours(this.timeA, this.timeB, this.scale, this.duration, this.easing, composer, LazyLayout.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChannelGuideUi.drawTimeGrid(this.timeA, this.timeB, this.scale, this.duration, this.easing, composer2, LazyLayout.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
