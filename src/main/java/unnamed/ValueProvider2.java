/*
 * Sink extension adding provide(), which returns a value whose type is not fixed here.
 */
package unnamed;

public interface ValueProvider2 extends Sink {
    Object provide();
}
