// Stand-in for a Compose UI, foundation or material3 value type under the renamed name MeasurePolicy, which the screen tree does not use.
package unnamed;

/** A placeholder value of MeasurePolicy; a measure policy, so it passes where {@link b91} is asked for. */
public class MeasurePolicy extends b91 {
    public MeasurePolicy() {
    }
}
