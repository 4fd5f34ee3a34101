// Stand-in for a Compose UI, foundation or material3 value type under the minified name l12, which the screen tree does not use.
package unnamed;

/** A placeholder value of l12. */
public class l12 {
    public l12() {
    }
}
