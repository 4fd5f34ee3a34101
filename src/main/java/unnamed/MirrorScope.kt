package unnamed

// The kinds a mirror generation covers ("scope"), as the publish of a staged generation reads
// them: which kinds the catalog tables hold, how a generation's kind_scope text reads and is
// written, and which resident kinds a publish keeps.

/** The kinds the catalog tables hold (an episode lives under its series, not in the catalog). */
val mirrorableMediaKinds: Set<MediaKind> = setOf(MediaKind.LIVE, MediaKind.MOVIE, MediaKind.SERIES)

/**
 * The kinds of a generation's kind_scope text ("LIVE,MOVIE"). A generation stored without a scope
 * covered every mirrorable kind; unknown names are skipped.
 */
fun parseMediaKinds(scope: String?): Set<MediaKind> {
    if (scope == null) return mirrorableMediaKinds
    return scope.split(',')
        .map { it.trim() }
        .mapNotNullTo(LinkedHashSet()) { name -> MediaKind.entries.firstOrNull { it.name == name } }
}

/** The kind_scope text of [kinds]: their names in name order, comma-separated. */
fun formatMediaKinds(kinds: Set<MediaKind>): String = kinds.map { it.name }.sorted().joinToString(",")

/** [ScopeMode.FULL_SOURCE] when [generationScope] covers every mirrorable kind in [wanted]. */
fun scopeModeFor(wanted: Set<MediaKind>, generationScope: Set<MediaKind>): ScopeMode =
    if (generationScope.containsAll(wanted intersect mirrorableMediaKinds)) ScopeMode.FULL_SOURCE else ScopeMode.KIND_SCOPED

/**
 * The wanted kinds whose resident rows a publish keeps: those the published generation covered
 * and the new one does not. Only while the source's identity is unchanged ([sameIdentity]); a
 * source that changed keeps nothing of the old catalog.
 */
fun wantedMediaKinds(
    wanted: Set<MediaKind>,
    generationScope: Set<MediaKind>,
    publishedScope: Set<MediaKind>?,
    sameIdentity: Boolean,
): Set<MediaKind> {
    if (!sameIdentity || publishedScope == null) return emptySet()
    return (wanted intersect mirrorableMediaKinds intersect publishedScope) - generationScope
}
