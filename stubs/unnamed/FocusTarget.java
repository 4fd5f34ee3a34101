// Stand-in for a Compose UI, foundation or material3 value type under the minified name FocusTarget, which the screen tree does not use.
package unnamed;

/** A placeholder value of FocusTarget. */
public class FocusTarget {
    public FocusTarget() {
    }
}
