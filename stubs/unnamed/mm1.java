// Stand-in for a Compose UI, foundation or material3 value type under the renamed name mm1, which the screen tree does not use.
package unnamed;

/** A placeholder value of mm1. */
public class mm1 {
    public mm1() {
    }

    // Added for SeasonListKt.
    /** {@code Brush.verticalGradient(colors, startY, endY)}: a placeholder brush (nothing is drawn). */
    public static mm1 t(java.util.List colors, float startY, float endY, int defaults) {
        return new mm1();
    }
}
