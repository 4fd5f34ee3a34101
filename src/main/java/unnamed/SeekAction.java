/*
 * Key action that either seeks playback by ±10000 through a view model or routes a SeekTarget to
 * one of five callbacks, depending on label. Labels 0–3 return a boxed Boolean for whether the
 * press was consumed; any other label returns NW1.a. The generic fields change roles by label: for
 * seeks they hold the view model, two Trackers and three state holders; for routing they hold the
 * target and callbacks.
 */
package unnamed;

public final class SeekAction implements Clock2 {
    /**
     * Set by the caller of the seek constructors, and fixed at 4 by the routing constructor; any
     * value outside 0–3 routes by target.
     */
    public final int label;
    public final Object player;
    public final Object job;
    public final Object scope;
    public final Object flag;
    public final boolean disabled;
    public final Object counter;
    public final Object retryCounter;

    public SeekAction(boolean z, PlaybackViewModel playbackViewModel, OG0 flagState, OG0 counterState, Tracker tracker, OG0 retryState, Tracker tracker2, int i) {
        this.label = i;
        this.disabled = z;
        this.player = playbackViewModel;
        this.flag = flagState;
        this.counter = counterState;
        this.job = tracker;
        this.retryCounter = retryState;
        this.scope = tracker2;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            // Labels 0 and 3 always seek when enabled. The fallback gets flag, the counter field
            // is set to true through writeFlag, and retryCounter is incremented.
            case 0:
                {
                    boolean z;
                    if (this.disabled) {
                        z = false;
                    } else {
                        // When seekRelative returns false, the fallback is applied with the same
                        // offset, using the job and scope trackers.
                        if (!((PlaybackViewModel) this.player).seekRelative(-10000L)) {
                            CoroutineLauncher.applySeekFallback((Tracker) this.job, (OG0) this.flag, (Tracker) this.scope, -10000L);
                        }
                        CoroutineLauncher.writeFlag((OG0) this.counter, true);
                        OG0 retryState = (OG0) this.retryCounter;
                        retryState.setValue(Integer.valueOf(CoroutineLauncher.readCount(retryState) + 1));
                        z = true;
                    }
                    return z;
                }
            // Labels 1 and 2 seek only on the first press: once flag is set, later presses just
            // bump counter and return false. For example, flag false and counter 2 gives a seek,
            // flag true, counter 3 and true; the next press gives counter 4 and false. These
            // labels pass retryCounter to the fallback instead of flag.
            case 1:
                {
                    boolean z = false;
                    if (!this.disabled) {
                        OG0 flagState = (OG0) this.flag;
                        boolean isSet = CoroutineLauncher.readFlag(flagState);
                        OG0 counterState = (OG0) this.counter;
                        if (isSet) {
                            counterState.setValue(Integer.valueOf(CoroutineLauncher.readCount(counterState) + 1));
                        } else {
                            if (!((PlaybackViewModel) this.player).seekRelative(-10000L)) {
                                CoroutineLauncher.applySeekFallback((Tracker) this.job, (OG0) this.retryCounter, (Tracker) this.scope, -10000L);
                            }
                            flagState.setValue(Boolean.TRUE);
                            counterState.setValue(Integer.valueOf(CoroutineLauncher.readCount(counterState) + 1));
                            z = true;
                        }
                    }
                    return z;
                }
            case 2:
                {
                    boolean z = false;
                    if (!this.disabled) {
                        OG0 flagState = (OG0) this.flag;
                        boolean isSet = CoroutineLauncher.readFlag(flagState);
                        OG0 counterState = (OG0) this.counter;
                        if (isSet) {
                            counterState.setValue(Integer.valueOf(CoroutineLauncher.readCount(counterState) + 1));
                        } else {
                            if (!((PlaybackViewModel) this.player).seekRelative(10000L)) {
                                CoroutineLauncher.applySeekFallback((Tracker) this.job, (OG0) this.retryCounter, (Tracker) this.scope, 10000L);
                            }
                            flagState.setValue(Boolean.TRUE);
                            counterState.setValue(Integer.valueOf(CoroutineLauncher.readCount(counterState) + 1));
                            z = true;
                        }
                    }
                    return z;
                }
            case 3:
                {
                    boolean z;
                    if (this.disabled) {
                        z = false;
                    } else {
                        if (!((PlaybackViewModel) this.player).seekRelative(10000L)) {
                            CoroutineLauncher.applySeekFallback((Tracker) this.job, (OG0) this.flag, (Tracker) this.scope, 10000L);
                        }
                        CoroutineLauncher.writeFlag((OG0) this.counter, true);
                        OG0 retryState = (OG0) this.retryCounter;
                        retryState.setValue(Integer.valueOf(CoroutineLauncher.readCount(retryState) + 1));
                        z = true;
                    }
                    return z;
                }
            // A SeekTargetValue runs job when selected and scope otherwise; None runs flag, Back
            // runs counter unless disabled, and Forward runs retryCounter. Any other target
            // throws.
            default:
                {
                    SeekTarget seekTarget = (SeekTarget) this.player;
                    if (seekTarget instanceof SeekTargetValue) {
                        ((Clock2) (((SeekTargetValue) seekTarget).selected ? this.job : this.scope)).invoke();
                    } else if (Cd0.u(seekTarget, SeekTargetNone.INSTANCE)) {
                        ((Clock2) this.flag).invoke();
                    } else {
                        if (seekTarget instanceof SeekTargetOther) {
                            ((SeekTargetOther) seekTarget).getClass();
                            throw null;
                        }
                        if (Cd0.u(seekTarget, SeekTargetBack.INSTANCE)) {
                            if (!this.disabled) {
                                ((Clock2) this.counter).invoke();
                            }
                        } else {
                            if (!Cd0.u(seekTarget, SeekTargetForward.INSTANCE)) {
                                throw new IllegalState(0);
                            }
                            ((Clock2) this.retryCounter).invoke();
                        }
                    }
                    return NW1.a;
                }
        }
    }

    /**
     * Routing variant: the callback parameter is not stored, and disabled only suppresses the Back
     * callback.
     */
    public SeekAction(SeekTarget seekTarget, Clock2 clock2, Clock2 clock22, Clock2 clock23, V20 callback, boolean z, Clock2 clock24, Clock2 clock25) {
        this.label = 4;
        this.player = seekTarget;
        this.job = clock2;
        this.scope = clock22;
        this.flag = clock23;
        this.disabled = z;
        this.counter = clock24;
        this.retryCounter = clock25;
    }

    public SeekAction(boolean z, PlaybackViewModel playbackViewModel, Tracker tracker, OG0 flagState, Tracker tracker2, OG0 counterState, OG0 retryState, int i) {
        this.label = i;
        this.disabled = z;
        this.player = playbackViewModel;
        this.job = tracker;
        this.flag = flagState;
        this.scope = tracker2;
        this.counter = counterState;
        this.retryCounter = retryState;
    }
}
