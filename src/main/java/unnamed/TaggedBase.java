/*
 * Abstract Processor subclass that only forwards its int argument to the superclass constructor.
 */
package unnamed;

public abstract class TaggedBase extends Processor {
    public TaggedBase(int i) {
        super(i);
    }
}
