/*
 * Single-method contract reporting whether an implementor is enabled.
 */
package unnamed;

public interface Checkable {
    boolean isEnabled();
}
