// Stand-in for kotlin.sequences.FilteringSequence under its renamed name.
package unnamed;

/** The readable name of {@link kY}. */
public class FilteringSequence extends kY {
    public FilteringSequence(sd1 sequence, boolean sendWhen, Object predicate) {
        super(sequence, sendWhen, predicate);
    }
}
