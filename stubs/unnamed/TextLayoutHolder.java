// Stand-in for Compose's text layout state (the holder of a text field's inner coordinates) under the name TextLayoutHolder (the first commit's ScrollerState.java, the whole text-field state, stays out).
package unnamed;

/** Gives the text's coordinates once it is attached and laid out. */
public interface TextLayoutHolder {
    /** The coordinates when attached, else null (a resolve is scheduled for when it attaches). */
    LayoutScope getOrScheduleResolveForAttached();
}
