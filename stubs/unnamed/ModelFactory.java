// Stand-in for a Compose UI, foundation or material3 value type under the minified name ModelFactory, which the screen tree does not use.
package unnamed;

/** A placeholder value of ModelFactory. */
public class ModelFactory {
    public ModelFactory() {
    }
}
