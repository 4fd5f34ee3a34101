// Stand-in for a Compose UI, foundation or material3 value type under the renamed name Spacing, which the screen tree does not use.
package unnamed;

/** A placeholder value of Spacing. */
public class Spacing {
    public Spacing() {
    }

    // The small spacing step AppHelpers2's section label pads by.
    public static final float SMALL = 8f;
}
