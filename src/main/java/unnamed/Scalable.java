/*
 * Exposes count, size, offset, scale, bounds and index lookup through a Resolver.
 */
package unnamed;

public interface Scalable {
    int getCount();

    float getOffset();

    Bounds getBounds();

    Object get(int index, Resolver resolver);

    int getSize();

    float getScale();
}
