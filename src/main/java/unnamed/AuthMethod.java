/*
 * Names two authentication choices, DEVICE_LINK and API_KEY, with no data or behavior attached.
 */
package unnamed;

public enum AuthMethod {
    DEVICE_LINK,
    API_KEY
}
