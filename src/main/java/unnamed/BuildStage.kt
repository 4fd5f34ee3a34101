package unnamed

/**
 * The steps of setting up the library from the saved sources, in order: connecting to a source,
 * building the library from it, and finalising it. The first-run gate words its progress and
 * its problem dialog by the step.
 */
enum class BuildStage {
    Connecting,
    Building,
    Finalising,
}
