// Stand-in for a Compose UI, foundation or material3 value type under the minified name MutableIntState, which the screen tree does not use.
package unnamed;

/** A placeholder value of MutableIntState. */
public class MutableIntState {
    public MutableIntState() {
    }
}
