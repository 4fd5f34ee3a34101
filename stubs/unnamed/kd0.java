// Stand-in for a Compose UI, foundation or material3 value type under the renamed name kd0, which the screen tree does not use.
package unnamed;

/** A placeholder value of kd0. */
public class kd0 {
    public kd0() {
    }
}
