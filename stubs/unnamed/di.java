// Stand-in for a Compose UI, foundation or material3 value type under the renamed name di, which the screen tree does not use.
package unnamed;

/** A placeholder value of di. */
public class di {
    public di() {
    }
}
