package unnamed;

/**
 * A saved source whose last sync stopped because the app crashed during it; the source screen
 * offers to try again. One of the source health states ({@link HealthState}).
 */
public final class CrashedSync implements HealthState {
    public static final CrashedSync INSTANCE = new CrashedSync();

    private CrashedSync() {
    }

    @Override
    public String toString() {
        return "CrashedSync";
    }
}
