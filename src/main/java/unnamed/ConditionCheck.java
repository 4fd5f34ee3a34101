/*
 * Single-method interface for a check that takes no arguments and reports true or false.
 */
package unnamed;

public interface ConditionCheck {
    boolean matches();
}
