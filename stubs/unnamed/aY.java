// Stand-in for a Compose UI, foundation or material3 value type under the minified name aY, which the screen tree does not use.
package unnamed;

/** A placeholder value of aY. */
public class aY {
    public aY() {
    }
}
