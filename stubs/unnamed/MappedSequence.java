// Stand-in for kotlin.sequences.TransformingSequence under its renamed name.
package unnamed;

/** The readable name of {@link lu1} in its map form, with the fields its callers read. */
@SuppressWarnings("rawtypes")
public class MappedSequence extends lu1 {
    public final sd1 source;
    public final kotlin.jvm.functions.Function1 mapper;

    public MappedSequence(sd1 sequence, Object transform) {
        super(sequence, transform, 1);
        this.source = sequence;
        this.mapper = (kotlin.jvm.functions.Function1) transform;
    }
}
