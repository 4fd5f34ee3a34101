// Stand-in for Compose members merged under the renamed name RowPolicy: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of RowPolicy; members of other libraries merged under this name are not here. */
public class RowPolicy {
    public static final GradientSpec start = InertValues.of(GradientSpec.class);
    public static RowIdentifier weighted(Object a0) {
        return InertValues.of(RowIdentifier.class);
    }

    protected RowPolicy() {
    }

    // Added for the screens with node-constructor sites.
    /** {@code Arrangement.spacedBy(space)}, as {@link SizeFactory#spacedBy}. */
    public static SpacedArrangement spacedBy(int space) {
        return SizeFactory.spacedBy(space);
    }

    /** {@code Arrangement.Center}. */
    public static final ArrangementPolicy CenterLayout = InertValues.of(ArrangementPolicy.class);

    /** {@code Arrangement.spacedBy(space)}, as {@link #spacedBy}. */
    public static SpacedArrangement spaced(int space) {
        return spacedBy(space);
    }
}
