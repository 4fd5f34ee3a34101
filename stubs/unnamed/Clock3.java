// Stand-in for an R8-merged class under the name Clock3 (a clock, a lock, a pool and packing helpers among its faces); only the int-picked instance is here.
package unnamed;

/**
 * One of the classes the minifier merged; the int given to the constructor picks the face. The
 * callers written so far only keep an instance (a cache keeps one as its clock and reads the
 * system time itself), so no behaviour is written; the other faces add theirs.
 */
public class Clock3 {
    public final int kind;

    public Clock3(int kind) {
        this.kind = kind;
    }
}
