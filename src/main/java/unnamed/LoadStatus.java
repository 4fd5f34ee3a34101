package unnamed;

/**
 * Why the signer check's native library could not run, as the loader coroutine finds it after the
 * check failed to link: the library is loaded but its check is not bound, the library file is not
 * in the app's native library directory, or it failed to load for another reason. The diagnostics
 * record the lowercase name as "signer_library".
 */
public enum LoadStatus {
    UNBOUND,
    ENTRY_ABSENT,
    LOAD_FAILED
}
