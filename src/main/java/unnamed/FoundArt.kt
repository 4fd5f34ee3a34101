package unnamed

/**
 * Title art that [ArtLoader.lookup] found: the logo candidates in the service's order, and the
 * backdrop and poster when there are any. [LogoLookup] reads the logos as its [requests].
 */
class FoundArt(
    val logos: List<LogoRequest>,
    val backdrop: LogoRequest?,
    val poster: LogoRequest?,
) {
    /** The logo candidates under the name [LogoLookup] reads. */
    val requests: List<LogoRequest>
        get() = logos
}

/** [FoundArt] under the name [LogoLookup] casts the lookup's answer to. */
typealias LookupInput = FoundArt
