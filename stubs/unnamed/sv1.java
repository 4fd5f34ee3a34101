// Stand-in for a Compose UI, foundation or material3 value type under the renamed name sv1, which the screen tree does not use.
package unnamed;

/** A placeholder value of sv1. */
public class sv1 {
    public sv1() {
    }
}
