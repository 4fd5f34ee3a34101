// Stand-in for a Compose UI, foundation or material3 value type under the renamed name bi, which the screen tree does not use.
package unnamed;

/** A placeholder value of bi. */
public class bi extends HorizontalAlign implements HorizontalAlignmentSpec {
    public bi() {
    }
}
