/*
 * Single-method factory that creates an object from a Modifier5 and a Composer.
 */
package unnamed;

public interface NodeFactory {
    Object create(Modifier5 modifier, Composer context);
}
