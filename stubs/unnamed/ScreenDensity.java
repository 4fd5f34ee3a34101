// Stand-in for androidx.compose.ui.unit.Density under another renamed name.
package unnamed;

/** Another name of {@link Density}; the local density's default is one of these, so it fits every name. */
public interface ScreenDensity extends Density {
    /** The density when nothing provides one. */
    ScreenDensity DEFAULT = new ScreenDensity() {
    };
}
