package unnamed;

/**
 * The companion object of the favourites DAO interface (Constants2, FavoriteDao). It holds no
 * members; Constants2 exposes its one instance as Companion.
 */
public final class ConstantsCompanion {
    public static final ConstantsCompanion INSTANCE = new ConstantsCompanion();

    private ConstantsCompanion() {
    }
}
