/*
 * Single-method callback whose implementers refresh themselves when refresh is called.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
