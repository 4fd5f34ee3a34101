// Stand-in for okio.BufferedSource under its renamed name.
package unnamed;

/** A source that reads ahead into a buffer; peek gives a source over the same bytes that consumes none. */
public interface BufferedInput extends Source {
    BufferedInput peek();
}
