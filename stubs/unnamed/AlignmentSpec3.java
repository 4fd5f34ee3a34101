// Stand-in for a Compose UI, foundation or material3 value type under the renamed name AlignmentSpec3, which the screen tree does not use.
package unnamed;

/** A placeholder value of AlignmentSpec3. */
public class AlignmentSpec3 {
    public AlignmentSpec3() {
    }
}
