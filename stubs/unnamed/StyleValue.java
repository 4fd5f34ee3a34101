// Stand-in for androidx.compose.material3.ColorScheme under the name SwitchStyle declares its scheme by.
package unnamed;

/** Another name of the colour scheme; {@link ThemeColors} is the class and extends it. */
public abstract class StyleValue {
    protected StyleValue() {
    }
}
