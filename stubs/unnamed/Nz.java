// Stand-in for a Compose UI, foundation or material3 value type under the renamed name Nz, which the screen tree does not use.
package unnamed;

/** A placeholder value of Nz. */
public class Nz {
    public Nz() {
    }
}
