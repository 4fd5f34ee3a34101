/*
 * Two phases, ORIGIN and RAIL_OPENED, with ordinals 0 and 1 in declaration order.
 */
package unnamed;

public enum RailPhase {
    ORIGIN,
    RAIL_OPENED,
}
