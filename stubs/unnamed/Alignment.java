// Stand-in for Compose members merged under the renamed name Alignment: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Alignment; members of other libraries merged under this name are not here. */
public class Alignment {
    public static final VerticalAlignment CenterVertically = InertValues.of(VerticalAlignment.class);
    public static final HorizontalAlignment Start = InertValues.of(HorizontalAlignment.class);
    public static final VerticalAlignment Top = InertValues.of(VerticalAlignment.class);
    public static final TextAlignment o = InertValues.of(TextAlignment.class);
    public static final AlignmentValue panelAnchor = InertValues.of(AlignmentValue.class);
    public static final RectShape rectangle = InertValues.of(RectShape.class);
    public static final AlignmentValue topStart = InertValues.of(AlignmentValue.class);
    public static final VerticalAlignment y = InertValues.of(VerticalAlignment.class);
    public static ModelFactory defaultFactory(Object a0, Object a1) {
        return InertValues.of(ModelFactory.class);
    }

    protected Alignment() {
    }
}
