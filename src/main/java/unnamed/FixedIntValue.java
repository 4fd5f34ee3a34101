/*
 * Processor subclass with a shared DEFAULT instance built from 13.
 */
package unnamed;

public final class FixedIntValue extends Processor {
    public static final FixedIntValue DEFAULT = new FixedIntValue(13);

    public FixedIntValue(int i) {
        super(i);
    }
}
