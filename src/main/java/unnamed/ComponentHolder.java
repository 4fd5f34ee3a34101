/*
 * Holds one ComponentOwner reference behind ComponentInterface.
 */
package unnamed;

public final class ComponentHolder implements ComponentInterface {
    public final ComponentOwner component;

    public ComponentHolder(ComponentOwner componentOwner) {
        this.component = componentOwner;
    }
}
