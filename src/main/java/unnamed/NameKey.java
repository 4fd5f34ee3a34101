package unnamed;

import java.util.List;

/**
 * The two sides of a sports matchup parsed from a guide line, each a list of lowercase name words
 * (see {@link TitleNormalizer#parseTeams}). A value: two keys with the same words on the same sides
 * are equal.
 */
public final class NameKey {
    public final List home;
    public final List away;

    public NameKey(List home, List away) {
        Intrinsics.checkNotNullParameter(home, "home");
        Intrinsics.checkNotNullParameter(away, "away");
        this.home = home;
        this.away = away;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameKey)) {
            return false;
        }
        NameKey key = (NameKey) other;
        return home.equals(key.home) && away.equals(key.away);
    }

    @Override
    public int hashCode() {
        return home.hashCode() * 31 + away.hashCode();
    }

    @Override
    public String toString() {
        return "NameKey(home=" + home + ", away=" + away + ")";
    }
}
