package unnamed

/**
 * What the title-art cache already tells about a title's logo before any fetch: none to come (no
 * art, no logo among it, every logo rejected by the check, or no lookup to be made), a logo to try,
 * or nothing known yet. DetailsOpenController opens at once on NO_LOGO instead of waiting.
 */
enum class LogoAvailability {
    UNKNOWN,
    NO_LOGO,
    HAS_LOGO,
}

/** [LogoAvailability] under the name LogoLookup compares with. */
typealias LogoStatus = LogoAvailability

/** [ResolverFactory.resolve] under the name DetailsOpenController reads the answer by. */
fun ResolverFactory.availabilityOf(query: TitleArtQuery): LogoAvailability = resolve(query)
