// Stand-in for a Compose UI, foundation or material3 value type under the minified name Context, which the screen tree does not use.
package unnamed;

/** A placeholder value of Context. */
public class Context {
    public Context() {
    }
}
