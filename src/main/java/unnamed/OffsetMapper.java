/*
 * Single-method interface that maps one long offset value to another.
 */
package unnamed;

public interface OffsetMapper {
    long mapOffset(long offset);
}
