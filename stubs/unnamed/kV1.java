// Stand-in for a Compose UI, foundation or material3 value type under the renamed name kV1, which the screen tree does not use.
package unnamed;

/** A placeholder value of kV1. */
public class kV1 {
    public kV1() {
    }
}
