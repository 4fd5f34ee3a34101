/*
 * Data-free load result for the invalid case, printed as LoadResult.Invalid.
 */
package unnamed;

public final class InvalidLoadResult extends LoadResultBase {
    @Override
    public final String toString() {
        return "LoadResult.Invalid";
    }
}
