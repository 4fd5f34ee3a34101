// Stand-in for a Compose UI, foundation or material3 value type under the renamed name Shape, which the screen tree does not use.
package unnamed;

/** A placeholder value of Shape. */
public class Shape {
    public Shape() {
    }
}
