package unnamed

/**
 * A recording length as the catch-up screens show it: unknown, zero, or whole [Minutes]. The
 * unknown and zero values are presets of [StreamMediaUtils].
 */
interface TimeSpan
