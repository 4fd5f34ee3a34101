// Stand-in for a Compose UI, foundation or material3 value type under the renamed name uN0, which the screen tree does not use.
package unnamed;

/** A placeholder value of uN0. */
public class uN0 {
    public uN0() {
    }

    // Added for SeasonListKt.
    /** {@code PaddingValues(start, top, end, bottom)}; the tree records no padding. */
    public uN0(float start, float top, float end, float bottom) {
    }
}
