package unnamed;

/**
 * The summary a saved source shows when a Plex server manages it (its connection panel leads with
 * it instead of the typed fields); null for sources the user typed in. No caller reads its parts
 * yet.
 */
public final class PlexStatus {
}
