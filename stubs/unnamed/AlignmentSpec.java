// Stand-in for a Compose UI, foundation or material3 value type under the renamed name AlignmentSpec, which the screen tree does not use.
package unnamed;

/** A placeholder value of AlignmentSpec. */
public class AlignmentSpec {
    public AlignmentSpec() {
    }
}
