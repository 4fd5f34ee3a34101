// Stand-in for a Compose UI, foundation or material3 value type under the minified name AppViewModel, which the screen tree does not use.
package unnamed;

/** A placeholder value of AppViewModel. */
public class AppViewModel {
    public AppViewModel() {
    }
}
