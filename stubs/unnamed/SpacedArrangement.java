// Stand-in for a Compose UI, foundation or material3 value type under the renamed name SpacedArrangement, which the screen tree does not use.
package unnamed;

/** A placeholder value of SpacedArrangement. */
public class SpacedArrangement extends Spacing implements Modifier2 {
    public SpacedArrangement() {
    }

    // The compiled constructor AppHelpers2's catalog card calls.
    /** {@code Arrangement.spacedBy(space, rtlMirror, alignment)}. */
    public SpacedArrangement(Object space, boolean rtlMirror, Object alignment) {
    }
}
