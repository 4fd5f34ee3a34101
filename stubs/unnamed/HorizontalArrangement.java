// Stand-in for a Compose UI, foundation or material3 value type under the renamed name HorizontalArrangement, which the screen tree does not use.
package unnamed;

/** A placeholder value of HorizontalArrangement. */
public class HorizontalArrangement {
    public HorizontalArrangement() {
    }
}
