// Stand-in for a Compose UI, foundation or material3 value type under the minified name PB0, which the screen tree does not use.
package unnamed;

/** A placeholder value of PB0. */
public class PB0 {
    public PB0() {
    }
}
