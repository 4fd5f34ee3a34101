// Stand-in for a Compose UI, foundation or material3 value type under the minified name O00, which the screen tree does not use.
package unnamed;

/** A placeholder value of O00. */
public class O00 {
    public O00() {
    }
}
