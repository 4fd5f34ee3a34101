// Stand-in for a Compose UI, foundation or material3 value type under the renamed name ka0, which the screen tree does not use.
package unnamed;

/** A placeholder value of ka0. */
public class ka0 {
    public ka0() {
    }
}
