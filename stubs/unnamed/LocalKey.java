// Stand-in for a Compose UI, foundation or material3 value type under the minified name LocalKey, which the screen tree does not use.
package unnamed;

/** A placeholder value of LocalKey. */
public class LocalKey {
    public LocalKey() {
    }
}
