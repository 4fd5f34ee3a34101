/*
 * Creates a ComponentHandle from a layout cache and a spec; FACTORY supplies a shared
 * DefaultComponentFactory.
 */
package unnamed;

public interface ComponentFactory {

    ComponentHandle create(DefaultLayoutCache composable, ComponentSpec networkChoice);

    DefaultComponentFactory FACTORY = new DefaultComponentFactory();
}
