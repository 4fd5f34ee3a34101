package unnamed

/**
 * Answers which capabilities of a connected service are switched on; [KeyPresenceChecker] is the
 * one implementation (built over a service's switches, see ResumeWorker's reading kinds).
 */
interface KeyLookup
