/*
 * Single-method interface that turns a scope, a packed long, a size and a layout direction into an
 * int.
 */
package unnamed;

public interface IntMeasure {

    int a(dd0 scope, long packed, int size, Sg0 layoutDirection);
}
