/*
 * Something with a focusable flag and a float width and height.
 */
package unnamed;

public interface Measurable {
    boolean isFocusable();
    float getHeight();
    float getWidth();
}
