/*
 * Abstract node of a singly linked chain with a mutable position; subclasses implement linking and
 * repositioning.
 */
package unnamed;

public abstract class ChainedEntry {
    public ChainedEntry next;
    public long position;

    public ChainedEntry(long j) {
        this.position = j;
    }

    public abstract void linkNext(ChainedEntry next);

    public abstract ChainedEntry withPosition(long position);
}
