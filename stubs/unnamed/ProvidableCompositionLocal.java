// Stand-in for a Compose UI, foundation or material3 value type under the minified name ProvidableCompositionLocal, which the screen tree does not use.
package unnamed;

/** A placeholder value of ProvidableCompositionLocal. */
public class ProvidableCompositionLocal {
    public ProvidableCompositionLocal() {
    }
}
