// Stand-in for a Compose UI, foundation or material3 value type under the renamed name PaddingValues2, which the screen tree does not use.
package unnamed;

/** A placeholder value of PaddingValues2. */
public class PaddingValues2 {
    public PaddingValues2() {
    }
}
