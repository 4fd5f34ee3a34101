// Stand-in for a Compose UI, foundation or material3 value type under the minified name Uw, which the screen tree does not use.
package unnamed;

/** A placeholder value of Uw. */
public class Uw {
    public Uw() {
    }
}
