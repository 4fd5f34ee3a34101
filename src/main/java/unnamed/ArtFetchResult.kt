package unnamed

/**
 * How one request to the title-art service ended, as [ArtLoader] acts on it: art found (stored
 * with the service's lifetime), no art for the title, the service blocking this device, a key it
 * refuses, no access, or the service unreachable or failing.
 */
sealed class ArtFetchResult {

    /** Art found; [ttlSeconds] is the answer's cache-control max-age when it gave one. */
    class Success(val resource: TitleArt, val ttlSeconds: Long?) : ArtFetchResult() {
        /** The art under the name [ArtLoader] reads. */
        val art: TitleArt
            get() = resource

        /** The lifetime under the name [ArtLoader] passes to the cache. */
        val keys: Long?
            get() = ttlSeconds
    }

    object NotFound : ArtFetchResult()

    object Blocked : ArtFetchResult()

    /**
     * The service answered 401: it refuses the licence token. Being an answer, it also ends a
     * disabled window when a probe gets it.
     */
    object InvalidKey : ArtFetchResult()

    /**
     * No request was made: the token is under a 401 hold (ArtFetcher's RouteHold) or another
     * caller is making the one probing request.
     */
    object Unauthorised : ArtFetchResult()

    object Unavailable : ArtFetchResult()

    object Failed : ArtFetchResult()
}
