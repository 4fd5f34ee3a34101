// Stand-in for kotlin.sequences.SequencesKt under a renamed name.
package unnamed;

import java.util.Iterator;
import java.util.List;

/** Kotlin's sequence functions, handed on to kotlin.sequences.SequencesKt. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** asSequence: a sequence that can be iterated once, over the iterator. */
    public static kotlin.sequences.Sequence asSequence(Iterator iterator) {
        return kotlin.sequences.SequencesKt.asSequence(iterator);
    }

    /** toList: the sequence's elements in a read-only list. */
    public static List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    public static List toListOf(kotlin.sequences.Sequence sequence) {
        return toList(sequence);
    }

    /** map: the sequence's elements through transform, lazily. */
    public static MappedSequence mapSequence(sd1 sequence, Object transform) {
        return new MappedSequence(sequence, transform);
    }
}
