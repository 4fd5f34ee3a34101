package unnamed

/**
 * Which screen the first-run gate shows, in the order the gate screen switches on: loading,
 * the legal consent, licence activation, adding a first source, the library being set up, the
 * library that failed to load, and the app's main shell.
 */
enum class StartDestination {
    Loading,
    Legal,
    Activate,
    AddSource,
    LibraryLoading,
    LibraryLoadFailed,
    Shell,
}
