package unnamed;

/**
 * Lightweight reference to a media item within any provider instance.
 *
 * @param providerId Source provider identifier
 * @param instanceId Specific instance identifier
 * @param itemId Provider-specific item identifier
 * @param kind Media kind
 * @param title Display title
 * @param year Release year (optional)
 * @param externalId External identifier (optional)
 * @param sourceUrl Source URL (optional)
 */
public final class MediaItemRef {

    public static final MediaRefMapper Companion = new MediaRefMapper();

    public final String providerId;
    public final String instanceId;
    public final String itemId;
    public final MediaKind kind;
    public final String title;
    public final Integer year;
    public final String externalId;
    public final String sourceUrl;

    /**
     * Normalized form of [title].
     */
    public final String normalizedTitle;

    public final String rawTitle;

    /**
     * Normalized form of [rawTitle]; the same as [normalizedTitle] when [rawTitle] is [title] itself.
     */
    public final String alternateTitle;

    public MediaItemRef(
            String providerId,
            String instanceId,
            String itemId,
            MediaKind kind,
            String title,
            Integer year,
            String externalId,
            String sourceUrl) {
        // Only year, externalId and sourceUrl may be null.
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(title, "title");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.itemId = itemId;
        this.kind = kind;
        this.title = title;
        this.year = year;
        this.externalId = externalId;
        this.sourceUrl = sourceUrl;
        // Every derived title is computed once here; the fields are final, so they always match
        // title.
        String normalizeTitle = TitleNormalizer3.normalizeTitle(title);
        this.normalizedTitle = normalizeTitle;
        // rawTitle stores the output of normalizeRawTitle, not title itself.
        String normalizeRawTitle = ComposeHelpers.normalizeRawTitle(title);
        this.rawTitle = normalizeRawTitle;
        // Reference comparison: only normalize again when a different string came back.
        this.alternateTitle = normalizeRawTitle != title ? TitleNormalizer3.normalizeTitle(normalizeRawTitle) : normalizeTitle;
    }

    /**
     * Returns the full path identifier: providerId/instanceId/itemId
     */
    public String getFullPath() {
        // Ids are joined as given, e.g. "p", "i", "42" gives "p/i/42". A slash inside an id makes
        // the path ambiguous.
        return this.providerId + "/" + this.instanceId + "/" + this.itemId;
    }
}
