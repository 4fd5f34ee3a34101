/*
 * Fixed set of about-screen item kinds, with NONE first at ordinal 0.
 */
package unnamed;

public enum AboutItemKind {
    NONE,
    VERSION,
    DEVICE,
    SUPPORT_EMAIL,
    PRIVACY_URL,
    TERMS_URL,
    HOME_CACHE_SIZE,
    IMAGE_CACHE_SIZE,
    RESUME_COUNT,
    FAVOURITES_COUNT,
    LICENSES_LABEL,
    EPG_STATUS,
    CATALOG_STATUS;
}
