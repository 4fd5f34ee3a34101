// Stand-in for Compose members merged under the renamed name ShapeDefaults: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ShapeDefaults; members of other libraries merged under this name are not here. */
public class ShapeDefaults {
    public static final TextAlignment RECTANGLE = InertValues.of(TextAlignment.class);

    protected ShapeDefaults() {
    }

    // Added for the screens with node-constructor sites.
    public static final TextAlignment rectangle = RECTANGLE;

    // The background shape AppHelpers2 passes.
    public static final TextAlignment DEFAULT_SHAPE = RECTANGLE;
}
