// Stand-in for a Compose UI, foundation or material3 value type under the renamed name BoxLayout, which the screen tree does not use.
package unnamed;

/** A placeholder value of BoxLayout; a measure policy, so it passes where {@link MeasurePolicy} is asked for. */
public class BoxLayout extends MeasurePolicy {
    public BoxLayout() {
    }
}
