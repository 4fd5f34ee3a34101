// Stand-in for Compose's text selection manager (the part that tests a handle against the visible text) under the renamed name HitTestable.
package unnamed;

/** A selection over laid-out text: the text's state and where each selection handle is. */
public abstract class HitTestable {
    /** The text's layout state, null before the text is laid out. */
    public TextLayoutHolder scrollerState;

    /** The packed position of the start handle ({@code isStartHandle}) or the end handle. */
    public abstract long packedPosition(boolean isStartHandle);
}
