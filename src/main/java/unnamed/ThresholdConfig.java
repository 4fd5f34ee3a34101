/*
 * Fixed settings: repeatDelayMs 120, longPressDelayMs 300, enabled true, and minValue and maxValue
 * spanning the whole int range.
 */
package unnamed;

public final class ThresholdConfig {
    public final int repeatDelayMs = 120;
    public final boolean enabled = true;
    public final int longPressDelayMs = 300;
    public final int maxValue = Integer.MAX_VALUE;
    public final int minValue = Integer.MIN_VALUE;
}
