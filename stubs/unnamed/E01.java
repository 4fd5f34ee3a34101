// Stand-in for the image loader built from its options (the loader's implementation class) under its minified name.
package unnamed;

/** The minified name of {@link MemoryOwner}, the loader a builder makes. */
public class E01 extends MemoryOwner {
    public E01(y01 options) {
        super(options);
    }
}
