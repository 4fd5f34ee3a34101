/*
 * Nine fixed categories, from APP to CONNECTIONS, with ordinals in declaration order.
 */
package unnamed;

public enum LogCategory {
    APP,
    PLAYBACK,
    LIVE_PLAYBACK,
    SOURCES,
    SYNC,
    ENTITLEMENT,
    INTEGRITY,
    METADATA,
    CONNECTIONS;

    LogCategory() {
    }
}
