// Stand-in for a Compose UI, foundation or material3 value type under the renamed name GradientSpec, which the screen tree does not use.
package unnamed;

/** A placeholder value of GradientSpec. */
public class GradientSpec {
    public GradientSpec() {
    }
}
