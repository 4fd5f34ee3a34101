package unnamed

/**
 * An in-memory cache the graph hands out unscoped (binding 28). No first-commit file reads the
 * binding yet; its reads and writes come with the callers that make them.
 */
class UnsafeCache
