// Stand-in for a Compose UI, foundation or material3 value type under the renamed name RowIdentifier, which the screen tree does not use.
package unnamed;

/** A placeholder value of RowIdentifier. */
public class RowIdentifier implements Modifier2 {
    public RowIdentifier() {
    }
}
