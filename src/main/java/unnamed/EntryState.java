package unnamed;

/**
 * Whether a native library file the signer check needs is in the app's native library directory
 * (see {@link EntryCheck}). The diagnostics record the lowercase name as "signer_file_state".
 */
public enum EntryState {
    PRESENT,
    ABSENT,
    /** The directory or the file could not be examined (no directory known, or access refused). */
    UNREADABLE
}
