/*
 * Contract for a yes-or-no check, with a shared default implementation.
 */
package unnamed;

public interface BooleanCheck {
    DefaultBooleanCheck DEFAULT = new DefaultBooleanCheck();

    boolean isEnabled();
}
