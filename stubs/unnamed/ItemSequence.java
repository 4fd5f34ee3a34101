// Stand-in for kotlin.sequences.Sequence under the renamed name ItemSequence (MultiIterable implements it).
package unnamed;

/** Another name of {@link sd1}: a lazily computed sequence of values. */
public interface ItemSequence extends sd1 {
}
