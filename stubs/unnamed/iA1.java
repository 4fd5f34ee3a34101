// Stand-in for a renamed Compose foundation value whose {@code c} the text selection reads.
package unnamed;

/** Holds the value a mapping function reads. */
public final class iA1 {
    public final Object c;

    public iA1(Object value) {
        this.c = value;
    }
}
