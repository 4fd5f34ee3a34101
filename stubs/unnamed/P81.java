// Stand-in for a Compose UI, foundation or material3 value type under the renamed name P81, which the screen tree does not use.
package unnamed;

/** A placeholder value of P81. */
public class P81 {
    public P81() {
    }
}
