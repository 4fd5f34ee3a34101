// Stand-in for Compose members merged under the renamed name Alignments: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Alignments; members of other libraries merged under this name are not here. */
public class Alignments {
    public static final di Center = new di();
    public static final HorizontalAlignment CenterHorizontally = InertValues.of(HorizontalAlignment.class);
    public static final VerticalAlignment CenterVertically = InertValues.of(VerticalAlignment.class);
    public static final bi Start = new bi();
    public static final ci Top = new ci();
    public static final BoxAlignment bottomCenter = InertValues.of(BoxAlignment.class);
    public static final BoxAlignment bottomStart = InertValues.of(BoxAlignment.class);
    public static final di boxAlignment = new di();
    public static final di center = new di();
    public static final HorizontalAlignment centerHorizontally = InertValues.of(HorizontalAlignment.class);
    public static final VerticalAlignment centerVertically = InertValues.of(VerticalAlignment.class);
    public static final HorizontalAlignment columnAlignment = InertValues.of(HorizontalAlignment.class);
    public static final VerticalAlignment rowAlignment = InertValues.of(VerticalAlignment.class);
    public static final HorizontalAlign start = InertValues.of(HorizontalAlign.class);
    public static final di topStart = new di(-1f, -1f);

    protected Alignments() {
    }

    // Box alignments and line alignments more screens read from this holder.
    public static final di topEnd = new di(1f, -1f);

    public static final VerticalAlignment top = InertValues.of(VerticalAlignment.class);

    // The alignments AppHelpers2's logo, dot and catalog card use.
    public static final di BOX_ALIGNMENT = new di(-1f, -1f);
    public static final VerticalAlignment ROW_ALIGNMENT = InertValues.of(VerticalAlignment.class);
    public static final HorizontalAlignment COLUMN_ALIGNMENT = InertValues.of(HorizontalAlignment.class);
}
