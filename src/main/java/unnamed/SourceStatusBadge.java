package unnamed;

/**
 * Which control of a saved source's screen takes the first focus, picked from the source
 * (PlexLinkContent.SourceScreen): the first advanced field when its type has some and no managed
 * summary, the guide toggle for other unmanaged non-add-on sources, else by what the source
 * offers: the live TV toggle before the films-and-series toggle, the "Enabled" toggle when it
 * offers nothing, the matching toggle otherwise. The source settings panel names it SourceBadge.
 */
public enum SourceStatusBadge {
    FIRST_FIELD,
    EPG,
    ENABLED,
    LIVE,
    VOD,
    MATCHING
}
