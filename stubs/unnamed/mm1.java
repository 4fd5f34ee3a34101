// Stand-in for a Compose UI, foundation or material3 value type under the renamed name mm1, which the screen tree does not use.
package unnamed;

/** A placeholder value of mm1. */
public class mm1 {
    public mm1() {
    }
}
