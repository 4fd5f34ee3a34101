/*
 * Exposes TaggedStrategy.KIND_20 as a shared constant named defaultValue.
 */
package unnamed;

public interface Defaults2 {
   TaggedStrategy defaultValue = TaggedStrategy.KIND_20;
}
