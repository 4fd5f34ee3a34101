// Stand-in for a Compose UI, foundation or material3 value type under the renamed name PaddingValues2, which the screen tree does not use.
package unnamed;

/** A placeholder value of PaddingValues2. */
public class PaddingValues2 {
    public PaddingValues2() {
    }

    // Added for MediaCards.
    /** {@code PaddingValues(start, top, end, bottom)}; the tree records no padding. */
    public PaddingValues2(float start, float top, float end, float bottom) {
    }
}
