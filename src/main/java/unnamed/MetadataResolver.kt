package unnamed

/**
 * The title identity resolver (binding 123) under the name most of its users give it; its frames
 * ExpiredDeleteContinuation and ProcessingContinuation3 call deleteExpired and resolveQuery.
 */
typealias MetadataResolver = IdentityResolver
