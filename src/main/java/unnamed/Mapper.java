/*
 * One-method interface that turns a MapInput into an untyped result.
 */
package unnamed;

public interface Mapper {
    Object map(MapInput input);
}
