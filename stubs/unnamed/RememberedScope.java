// Stand-in for a Compose UI, foundation or material3 value type under the minified name RememberedScope, which the screen tree does not use.
package unnamed;

/** A placeholder value of RememberedScope. */
public class RememberedScope {
    public RememberedScope() {
    }
}
