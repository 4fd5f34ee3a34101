/*
 * Three states declared in the order Resolving, Allowed, Blocked, with ordinals 0 to 2.
 */
package unnamed;

public enum ResolutionState {
    Resolving, Allowed, Blocked;

    ResolutionState() {
    }
}
