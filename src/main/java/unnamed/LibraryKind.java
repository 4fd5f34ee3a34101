/*
 * Names four library kinds and exposes one shared companion instance.
 */
package unnamed;

public enum LibraryKind {
    SELECTED,
    PERSONAL_LIBRARY,
    PROVIDER,
    ADD_ON;

    public static final LibraryKindCompanion Companion = new LibraryKindCompanion();
}
