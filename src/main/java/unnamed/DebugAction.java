/*
 * Enumerates debug actions: cache and data clearing, catalog and EPG refresh, rail reset,
 * licenses, device info, and an external action.
 */
package unnamed;

public enum DebugAction {
    REFRESH_CATALOGS,
    CLEAR_HOME_CACHE,
    CLEAR_IMAGE_CACHE,
    CLEAR_RESUME,
    CLEAR_FAVOURITES,
    CLEAR_GUIDE_DATA,
    CLEAR_ALL,
    VIEW_LICENSES,
    SHOW_DEVICE_INFO,
    EPG_UPDATE_NOW,
    RESET_HOME_RAILS,
    EXTERNAL;

}
