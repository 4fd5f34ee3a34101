// Stand-in for kotlin.sequences.TransformingSequence and TakeWhileSequence (merged by R8) under their minified name.
package unnamed;

import java.util.Iterator;

/** The sequence's elements mapped by the function (kind 1), or taken while it holds (kind 0). */
@SuppressWarnings({"rawtypes", "unchecked"})
public class lu1 implements sd1 {
    private final sd1 sequence;
    private final Object function;
    private final int kind;

    public lu1(sd1 sequence, Object function, int kind) {
        this.sequence = sequence;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        kotlin.jvm.functions.Function1 body = (kotlin.jvm.functions.Function1) function;
        kotlin.sequences.Sequence result = kind == 0
                ? kotlin.sequences.SequencesKt.takeWhile(sequence, body)
                : kotlin.sequences.SequencesKt.map(sequence, body);
        return result.iterator();
    }
}
