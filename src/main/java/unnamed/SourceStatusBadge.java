package unnamed;

/**
 * What the source screen's connection panel leads with, picked from the source (PlexLinkContent
 * .SourceScreen): the first advanced field when the type has some and no managed summary, the
 * guide progress for other unmanaged non-add-on sources, else what the source offers: live TV
 * before video on demand, "enabled" when it offers nothing, "matching" otherwise.
 */
public enum SourceStatusBadge {
    FIRST_FIELD,
    EPG,
    ENABLED,
    LIVE,
    VOD,
    MATCHING
}
