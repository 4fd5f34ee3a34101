/*
 * Holds one static ComposableBlock wrapping SettingsComposables.MainContent for shared use.
 */
package unnamed;

public abstract class DefaultConfigHolder {

    public static final ComposableBlock DEFAULT = new ComposableBlock(-781160529, SettingsComposables.MainContent, false);
}
