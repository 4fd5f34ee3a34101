// Stand-in for kotlin.sequences.TransformingSequence and TakeWhileSequence (merged by R8) under their minified name.
package unnamed;

import java.util.Iterator;

/** The sequence's elements mapped by the function (kind 1), or taken while it holds (kind 0). */
@SuppressWarnings({"rawtypes", "unchecked"})
public class lu1 implements sd1 {
    /** The sequence walked. */
    public final sd1 b;
    /** The function applied to its elements. */
    public final kotlin.jvm.functions.Function1 c;
    private final int kind;

    public lu1(sd1 sequence, Object function, int kind) {
        this.b = sequence;
        this.c = (kotlin.jvm.functions.Function1) function;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        kotlin.jvm.functions.Function1 body = c;
        kotlin.sequences.Sequence result = kind == 0
                ? kotlin.sequences.SequencesKt.takeWhile(b, body)
                : kotlin.sequences.SequencesKt.map(b, body);
        return result.iterator();
    }
}
