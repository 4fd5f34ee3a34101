// Stand-in for kotlin.sequences.Sequence under a renamed name (MultiIterable implements it).
package unnamed;

/** Another name of {@link sd1} (Kotlin's Sequence): a lazily iterated series of values. */
public interface ItemSequence extends sd1 {
}
