// Stand-in for a Compose UI, foundation or material3 value type under the minified name Modifier2, which the screen tree does not use.
package unnamed;

/** A placeholder value of Modifier2. */
public class Modifier2 {
    public Modifier2() {
    }
}
