// Stand-in for a Compose UI, foundation or material3 value type under the minified name Eb0, which the screen tree does not use.
package unnamed;

/** A placeholder value of Eb0. */
public class Eb0 {
    public Eb0() {
    }
}
