/*
 * Singleton rail kind with a fixed display name, a fixed key and the curated flag set to true.
 */
package unnamed;

public final class FavouriteChannels implements RailKind {
    /**
     * The shared instance. equals treats every FavouriteChannels object as equal, so any other
     * instance behaves the same way.
     */
    public static final FavouriteChannels INSTANCE = new FavouriteChannels();

    @Override
    public final String getDisplayName() {
        return "Favourite Channels";
    }

    @Override
    public final boolean isCurated() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this class is equal, because the class has no state to compare.
        if (!(obj instanceof FavouriteChannels)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return "curated:favourite-channels";
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, since all instances are equal.
        return 1328803140;
    }

    @Override
    public final String toString() {
        return "FavouriteChannels";
    }
}
