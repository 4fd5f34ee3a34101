/*
 * Captures the arguments of a programme-timeline call so the composition can call it again later.
 * invoke takes a Composer and an Integer and calls programmeTimeline again with the stored values.
 */
package unnamed;

import java.util.List;

public final class ParamsInvoker2 implements Function2 {
    public final List items;
    public final long startTime;

    public final long endTime;

    public final long duration;

    public final float speed;

    public final boolean enabled;

    public final long seekPosition;

    public final boolean autoPlay;
    public final Modifier4 subtitle;

    public final int flags;

    public ParamsInvoker2(List list, long j, long j2, long j3, float f, boolean z, long j4, boolean z2, Modifier4 modifier, int i) {
        this.items = list;
        this.startTime = j;
        this.endTime = j2;
        this.duration = j3;
        this.speed = f;
        this.enabled = z;
        this.seekPosition = j4;
        this.autoPlay = z2;
        this.subtitle = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer eVar = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked through getClass. The stored flags get their
        // lowest bit set before updateChangedFlags is applied.
        ChannelGuideUi.programmeTimeline(this.items, this.startTime, this.endTime, this.duration, this.speed, this.enabled, this.seekPosition, this.autoPlay, this.subtitle, eVar, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
