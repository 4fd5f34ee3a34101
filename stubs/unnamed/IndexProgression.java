// Stand-in for kotlin.ranges.IntProgression under a renamed name.
package unnamed;

/** Another name of {@link IntProgression}. */
public class IndexProgression extends IntProgression {
    public IndexProgression(int first, int endInclusive, int step) {
        super(first, endInclusive, step);
    }
}
