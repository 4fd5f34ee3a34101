// Stand-in for Compose UI's OffsetMapping (visual transformations) under its renamed name gK0.
package unnamed;

/** Maps offsets between the original and the transformed text; {@link #a} is the identity. */
public class gK0 {
    public static final gK0 a = new gK0();
}
