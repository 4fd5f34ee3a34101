package unnamed

/**
 * Why a title-art request failed, as [ArtFetcher] reports it: the lowercased name is the
 * analytics event ("title_art_network"), and each kind is logged as its [ApiErrorKind].
 */
enum class FailureKind {
    NETWORK,
    INVALID_REQUEST,
    UNAUTHORISED,
    DISABLED,
    ROUTE_UNAVAILABLE,
    SERVER_ERROR,
    MALFORMED_BODY,
}
