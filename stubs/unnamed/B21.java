// Stand-in for the array-backed immutable list (guava's RegularImmutableList) under its minified name.
package unnamed;

/** An immutable list over an array; {@link #p} is the empty one. */
public class B21 extends Ha0 {
    public static final B21 p = new B21(new Object[0]);

    private final Object[] elements;

    public B21(Object[] elements) {
        this.elements = elements.clone();
        this.o = this.elements.length;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    // Added for ItemMapper.probeDecoderLevel.

    /** The list's size under its minified field name. */
    public final int o;
}
