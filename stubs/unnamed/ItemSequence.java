// Stand-in for kotlin.sequences.Sequence under a renamed name (MultiIterable implements it).
package unnamed;

/** Another name of {@link kotlin.sequences.Sequence}: a lazily iterated series of values. */
public interface ItemSequence extends kotlin.sequences.Sequence {
}
