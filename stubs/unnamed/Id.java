// Stand-in for a Compose UI, foundation or material3 value type under the renamed name Id, which the screen tree does not use.
package unnamed;

/** A placeholder value of Id. */
public class Id {
    public Id() {
    }
}
