// Stand-in for androidx.compose.ui.unit.Density under its minified name.
package unnamed;

/** Screen density conversions; nothing in the screen tree converts units. */
public interface eL {

    // Added for SeasonListKt.

    /** {@code TextUnit.toDp()}: dp of a packed sp text unit (one sp is one dp here). */
    default float E(long textUnit) {
        return this instanceof Density ? ((Density) this).toDp(textUnit) : Float.intBitsToFloat((int) textUnit);
    }
}
