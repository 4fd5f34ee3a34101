package unnamed;

/**
 * Names the current value a settings row shows beside its title (the screen looks each one up
 * when it draws the row): NONE for a row that shows no value. The order of the constants is not
 * shown by any caller.
 */
public enum ValueKey {
    NONE,
    VERSION,
    SUPPORT_EMAIL,
    PRIVACY_URL,
    TERMS_URL,
    LICENSES_LABEL,
    IMAGE_CACHE_SIZE,
    RESUME_COUNT,
    FAVOURITES_COUNT,
    CATALOG_STATUS,
    EPG_STATUS
}
