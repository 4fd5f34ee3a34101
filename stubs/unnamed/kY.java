// Stand-in for kotlin.sequences.FilteringSequence under its minified name.
package unnamed;

import java.util.Iterator;

/** The sequence's elements for which the predicate gives sendWhen. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class kY implements sd1 {
    private final sd1 sequence;
    private final boolean sendWhen;
    private final Object predicate;

    public kY(sd1 sequence, boolean sendWhen, Object predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        // A predicate that is not a Function1 throws ClassCastException here, not when the
        // sequence is built.
        kotlin.jvm.functions.Function1 test = (kotlin.jvm.functions.Function1) predicate;
        kotlin.sequences.Sequence result = sendWhen
                ? kotlin.sequences.SequencesKt.filter(sequence, test)
                : kotlin.sequences.SequencesKt.filterNot(sequence, test);
        return result.iterator();
    }
}
