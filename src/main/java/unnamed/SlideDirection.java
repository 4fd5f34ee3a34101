/*
 * Two constants, TOP_DOWN then BOTTOM_UP; ordinal() follows declaration order.
 */
package unnamed;

public enum SlideDirection {
    TOP_DOWN,
    BOTTOM_UP
}
