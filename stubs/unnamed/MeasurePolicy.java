// Stand-in for a Compose UI, foundation or material3 value type under the renamed name MeasurePolicy, which the screen tree does not use.
package unnamed;

/** A placeholder value of MeasurePolicy. */
public class MeasurePolicy {
    public MeasurePolicy() {
    }
}
