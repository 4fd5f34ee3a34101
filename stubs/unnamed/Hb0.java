// Stand-in for a Compose UI, foundation or material3 value type under the minified name Hb0, which the screen tree does not use.
package unnamed;

/** A placeholder value of Hb0. */
public class Hb0 {
    public Hb0() {
    }
}
