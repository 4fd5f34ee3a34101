package unnamed;

/**
 * The frame-rate mode that FrameRateSettings keeps for the playing stream.
 */
public interface FrameRateMode {
}
