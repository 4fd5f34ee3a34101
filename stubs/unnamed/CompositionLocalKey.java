// Stand-in for a Compose UI, foundation or material3 value type under the minified name CompositionLocalKey, which the screen tree does not use.
package unnamed;

/** A placeholder value of CompositionLocalKey. */
public class CompositionLocalKey {
    public CompositionLocalKey() {
    }
}
