/*
 * Float rectangle that starts at all zeros and can be clipped, tested for emptiness, shifted by a
 * packed offset and printed.
 */
package unnamed;

public final class MutableRect {
    public float bottom;
    public float left;
    public float right;
    public float top;

    public MutableRect() {
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
    }

    /**
     * Keeps the larger left and top and the smaller right and bottom, so the result is the
     * overlap. For example, an x range of 0..10 with 5..20 gives 5..10.
     */
    public final void union(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        // A width or height of zero or less counts as empty.
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    public final void offset(long offset) {
        // The high 32 bits hold the x shift and the low 32 bits the y shift, each as raw float
        // bits.
        float f = Float.intBitsToFloat((int) (offset >> 32));
        float f2 = Float.intBitsToFloat((int) (4294967295L & offset));
        this.left += f;
        this.top += f2;
        this.right += f;
        this.bottom += f2;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + PlayerUiUtils.formatFloat(this.left) + ", " + PlayerUiUtils.formatFloat(this.top) + ", " + PlayerUiUtils.formatFloat(this.right) + ", " + PlayerUiUtils.formatFloat(this.bottom) + ')';
    }
}
