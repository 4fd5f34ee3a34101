// Stand-in for androidx.compose.foundation.layout.AspectRatioNode under its readable name.
package unnamed;

/** The node of an aspect-ratio modifier; the screen tree lays nothing out, so it only keeps the ratio. */
public final class AspectRatioNode extends BaseEvent {
    public float aspectRatio;
    public boolean matchHeightConstraintsFirst;
}
