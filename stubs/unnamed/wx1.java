// Stand-in for the media player library's Timeline under its minified name.
package unnamed;

/** The periods a player plays, in order; a period is found by its uid. */
public abstract class wx1 {
    protected wx1() {
    }

    /** The index of the period with this uid, or -1 (getIndexOfPeriod). */
    public abstract int b(Object uid);

    /** Whether there are no periods (isEmpty). */
    public abstract boolean p();

    /** The uid of the period at the index (getUidOfPeriod). */
    public abstract Object l(int periodIndex);

    /** Fills and returns the period at the index (getPeriod); setIds asks for its ids as well. */
    public abstract ux1 f(int periodIndex, ux1 period, boolean setIds);
}
