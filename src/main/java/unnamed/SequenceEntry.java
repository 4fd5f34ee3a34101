/*
 * Pairs a ListEntry with an int sequence number; LAMBDA is one shared CaseLambda.
 */
package unnamed;

public final class SequenceEntry {
    public static final CaseLambda LAMBDA = new CaseLambda(21);
    public final ListEntry source;
    public final int sequence;

    public SequenceEntry(ListEntry entry, int sequence) {
        this.source = entry;
        this.sequence = sequence;
    }
}
