/*
 * Holds two shared Dx instances, built on ScreenContent.primary and ScreenContent.secondary.
 */
package unnamed;

public abstract class ProtoDefaults {
    public static final Dx primaryOptions = new Dx(-192396393, ScreenContent.primary, false);
    public static final Dx secondaryOptions = new Dx(-1043573668, ScreenContent.secondary, false);
}
