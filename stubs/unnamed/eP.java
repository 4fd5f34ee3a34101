// Stand-in for kotlin.sequences.DropTakeSequence under its minified name.
package unnamed;

/** A sequence that drops or takes by making a new sequence of the same kind: a is take, b is drop. */
public interface eP extends sd1 {
    sd1 a(int count);

    sd1 b(int count);
}
