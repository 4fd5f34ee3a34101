// Stand-in for a Compose UI, foundation or material3 value type under the renamed name AlignmentValue, which the screen tree does not use.
package unnamed;

/** A placeholder value of AlignmentValue. */
public class AlignmentValue {
    public AlignmentValue() {
    }
}
