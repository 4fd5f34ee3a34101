// Stand-in for a Compose UI, foundation or material3 value type under the minified name ProvidedLocal, which the screen tree does not use.
package unnamed;

/** A placeholder value of ProvidedLocal. */
public class ProvidedLocal {
    public ProvidedLocal() {
    }
}
