// Stand-in for a Compose UI, foundation or material3 value type under the minified name CompositionLocals2, which the screen tree does not use.
package unnamed;

/** A placeholder value of CompositionLocals2. */
public class CompositionLocals2 {
    public CompositionLocals2() {
    }
}
