// Stand-in for Compose members merged under the renamed name SizeFactory: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of SizeFactory; members of other libraries merged under this name are not here. */
public class SizeFactory {
    public static final HorizontalArrangement DEFAULT = InertValues.of(HorizontalArrangement.class);
    public static final HorizontalArrangement START = InertValues.of(HorizontalArrangement.class);
    public static final mm1 a = new mm1();
    public static final SpaceBetweenArrangement spaceBetween = InertValues.of(SpaceBetweenArrangement.class);
    public static final mm1 top = new mm1();
    public static UiModifier fillMaxWidth(Object a0, Object a1) {
        return InertModifier.of("SizeFactory.fillMaxWidth", a0, a1);
    }
    public static UiModifier fillMaxWidthModifier() {
        return InertModifier.of("SizeFactory.fillMaxWidthModifier");
    }
    public static RowIdentifier g(Object a0) {
        return InertValues.of(RowIdentifier.class);
    }
    public static Spacing size(Object a0) {
        return InertValues.of(Spacing.class);
    }
    public static SpacedArrangement spacedBy(Object a0) {
        return InertValues.of(SpacedArrangement.class);
    }

    protected SizeFactory() {
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** {@code Arrangement.spacedBy(space)} under the name the link screen calls. */
    public static SpacedArrangement weight(int space) {
        return spacedBy(space);
    }

    // Added for the screens with node-constructor sites.
    /** {@code Arrangement.Top} for a column; the tree lays nothing out. */
    public static final VerticalArrangement c = InertValues.of(VerticalArrangement.class);
    /** A column's vertical arrangement; the tree lays nothing out. */
    public static final VerticalArrangement d = InertValues.of(VerticalArrangement.class);

    /** {@code modifier.size(size)}. */
    public static UiModifier size(Object modifier, float size) {
        return InertModifier.of("SizeFactory.size", modifier, size);
    }
}
