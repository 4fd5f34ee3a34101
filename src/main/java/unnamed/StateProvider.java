/*
 * Supplies a Dr1 through get, leaving it to each implementation how the value is produced.
 */
package unnamed;

public interface StateProvider {
    Dr1 get();
}
