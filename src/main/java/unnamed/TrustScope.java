/*
 * Both app and profile must match PATTERN, or the constructor throws IllegalArgumentException and
 * no instance is produced. Equality and hash use both fields.
 */
package unnamed;

/**
 * An app id plus a profile, both checked against a lowercase slug pattern.
 */
public final class TrustScope {
    public static final TrustScopeCompanion Companion = new TrustScopeCompanion();

    public final String app;
    public final String profile;

    /**
     * One lowercase letter or digit followed by up to 31 lowercase letters, digits or hyphens, so
     * 1 to 32 characters. "tv-1" passes; "-tv", "Tv" and any 33-character string fail.
     */
    public static final CompiledRegex PATTERN = new CompiledRegex("^[a-z0-9][a-z0-9-]{0,31}$");

    public TrustScope(String app, String profile) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.app = app;
        this.profile = profile;
        CompiledRegex regex = PATTERN;
        // app is checked before profile, so when both are bad the message names app.
        if (!regex.matches(app)) {
            throw new IllegalArgumentException("app must match " + regex);
        }
        if (!regex.matches(profile)) {
            throw new IllegalArgumentException("profile must match " + regex);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrustScope)) return false;
        TrustScope other = (TrustScope) o;
        return Intrinsics.areEqual(app, other.app)
                && Intrinsics.areEqual(profile, other.profile);
    }

    @Override
    public int hashCode() {
        // Hash is app's hash times 31 plus profile's hash.
        return profile.hashCode() + (app.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "TrustScope(app=" + app + ", profile=" + profile + ")";
    }
}
