/*
 * Two mutable flags with no behavior; both start false.
 */
package unnamed;

public final class ToggleState2 {

    public boolean isEnabled;
    public boolean isVisible;
}
