/*
 * Holds four static ComposableLambda constants, each built from a fixed numeric key, one
 * SettingsComposables member and false, so that every use shares one instance.
 */
package unnamed;

public abstract class TypeDescriptors {
    public static final ComposableLambda primary = new ComposableLambda(1850917860, SettingsComposables.InUseHeader, false);
    public static final ComposableLambda secondary = new ComposableLambda(-1818281751, SettingsComposables.NoSourcesInUseText, false);
    public static final ComposableLambda tertiary = new ComposableLambda(552209037, SettingsComposables.AvailableHeader, false);
    public static final ComposableLambda quaternary = new ComposableLambda(619532882, SettingsComposables.AllSourcesInUseText, false);
}
