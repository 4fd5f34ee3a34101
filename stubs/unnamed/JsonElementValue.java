// Stand-in for a Compose UI, foundation or material3 value type under the minified name JsonElementValue, which the screen tree does not use.
package unnamed;

/** A placeholder value of JsonElementValue. */
public class JsonElementValue {
    public JsonElementValue() {
    }
}
