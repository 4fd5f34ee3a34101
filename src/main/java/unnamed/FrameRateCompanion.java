package unnamed;

/**
 * FrameRateSettings' companion object.
 */
public final class FrameRateCompanion {
}
