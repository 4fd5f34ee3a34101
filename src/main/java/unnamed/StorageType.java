/*
 * Enumerates two storage kinds: INVALID with ordinal 0 and SECURE_STORAGE with ordinal 1.
 */
package unnamed;

public enum StorageType {
    INVALID,
    SECURE_STORAGE
}
