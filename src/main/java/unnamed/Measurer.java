/*
 * Single-method interface that turns any object into an int chosen by the implementation.
 */
package unnamed;

public interface Measurer {
    int measure(Object obj);
}
