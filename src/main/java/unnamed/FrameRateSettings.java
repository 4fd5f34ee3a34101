/*
 * Mutable frame rate preferences (mode, minimum and maximum fps, a timestamp) held alongside the
 * fixed list of allowed rates.
 */
package unnamed;

public final class FrameRateSettings {
    public static final int[] ALLOWED_FRAME_RATES = {24, 25, 30, 50, 60};
    public static final FrameRateCompanion Companion = new FrameRateCompanion();
    public Integer maxFps;
    public Integer minFps;
    public FrameRateMode mode;
    public long timestamp;
}
