/*
 * Single-method interface through which callers obtain a MediaDataSource.
 */
package unnamed;

public interface ItemProvider {
    MediaDataSource provide();
}
