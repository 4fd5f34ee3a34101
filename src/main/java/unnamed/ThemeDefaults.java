/*
 * Exposes ThemeDefault.INSTANCE as the interface constant Default.
 */
package unnamed;

public interface ThemeDefaults {
    public static final ThemeDefault Default = ThemeDefault.INSTANCE;
}
