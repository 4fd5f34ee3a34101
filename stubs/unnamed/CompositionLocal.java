// Stand-in for a Compose UI, foundation or material3 value type under the minified name CompositionLocal, which the screen tree does not use.
package unnamed;

/** A placeholder value of CompositionLocal. */
public class CompositionLocal {
    public CompositionLocal() {
    }
}
