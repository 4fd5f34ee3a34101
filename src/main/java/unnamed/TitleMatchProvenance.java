package unnamed;

/**
 * How a title's external ids were found. The name is stored in title_identity.provenance, so the
 * constants' names must not change.
 */
public enum TitleMatchProvenance {
    /** The source itself gave the ids. */
    PROVIDER_ID,
    /** A metadata search by normalized title and year. */
    SEARCH_TITLE_YEAR,
    /** A Trakt search classified the title. */
    SEARCH_TRAKT,
    /** The title matched an entry of the user's Trakt watchlist. */
    TRAKT_WATCHLIST_MATCH
}
