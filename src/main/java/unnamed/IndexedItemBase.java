/*
 * Abstract subclass of Processor that only forwards its int constructor argument to Processor.
 */
package unnamed;

public abstract class IndexedItemBase extends Processor {
    public IndexedItemBase(int i) {
        super(i);
    }
}
