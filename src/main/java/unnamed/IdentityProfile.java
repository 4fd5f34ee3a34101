package unnamed;

/**
 * How a source presents itself to its server (the HTTP identity of its requests). Source configs
 * store it by name; DESKTOP_BROWSER is their default and the only profile the code names.
 */
@Ed1
public enum IdentityProfile {
    DESKTOP_BROWSER
}
