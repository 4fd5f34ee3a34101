package unnamed;

/**
 * One rail of the home screen (continue watching, the watchlists, recently added, channels): its
 * stable key (the "curated:..." id that the rail order and hidden-rails settings store), the name
 * it shows and whether it is one of the app's curated rails. The rails with a screen of their own
 * are listed in {@link Rails}.
 */
public interface RailKind {
    /** The shared companion (Kotlin's interface companion, as the Java callers read it). */
    RailKindCompanion Companion = new RailKindCompanion();

    /** The stable id that the home layout settings store, e.g. "curated:continue-watching". */
    String getKey();

    /** The rail's name as the screen shows it. */
    String getDisplayName();

    /** True for the app's own (curated) rails. */
    boolean isCurated();

    /** The title the rail screen falls back to when the curated list has no label for the key. */
    default String getTitle() {
        return getDisplayName();
    }

    /** The companion of {@link RailKind}: holds nothing the callers read. */
    final class RailKindCompanion {
        RailKindCompanion() {
        }
    }
}
