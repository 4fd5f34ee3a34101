// Stand-in for androidx.compose.runtime.Composer.Companion.Empty, the marker of an empty slot.
package unnamed;

/** The marker (also named {@link EmptyMarker}) that {@link Composer#rememberedValue()} returns for a slot that holds nothing yet. */
public class EmptyMarker2 extends EmptyMarker {
    EmptyMarker2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
