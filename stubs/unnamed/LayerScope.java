// Stand-in for a Compose UI, foundation or material3 value type under the renamed name LayerScope, which the screen tree does not use.
package unnamed;

/** A placeholder value of LayerScope. */
public class LayerScope {
    public LayerScope() {
    }
}
