package unnamed;

import java.util.Objects;

/**
 * A watch-history key that names a title by an external id: the provider ("imdb" or "tmdb") and
 * the id in that provider. {@code type} and {@code value} are the names ResumeSync reads them by.
 */
public final class ImdbKey implements WatchKey {
    public final String provider;
    public final String id;

    public ImdbKey(String provider, String id) {
        this.provider = provider;
        this.id = id;
    }

    public String getProvider() {
        return provider;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return provider;
    }

    public String getValue() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImdbKey)) return false;
        ImdbKey that = (ImdbKey) other;
        return provider.equals(that.provider) && id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(provider, id);
    }

    @Override
    public String toString() {
        return KeyParser.externalKey(provider, id);
    }
}
