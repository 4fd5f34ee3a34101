// Stand-in for the companion object that the renamed map interface ThemeDefaults exposes (a persistent map's companion).
package unnamed;

/** The one companion instance; it has no members that callers use. */
public final class ThemeDefault {
    public static final ThemeDefault INSTANCE = new ThemeDefault();

    private ThemeDefault() {
    }
}
