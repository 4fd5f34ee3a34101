// Stand-in for a Compose UI, foundation or material3 value type under the minified name SavedStateHolder, which the screen tree does not use.
package unnamed;

/** A placeholder value of SavedStateHolder. */
public class SavedStateHolder {
    public SavedStateHolder() {
    }
}
