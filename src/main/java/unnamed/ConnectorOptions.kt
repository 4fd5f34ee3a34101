package unnamed

/**
 * A connector's user options, held by [ConnectorSnapshot]: which of its capabilities the user
 * switched on or off ([enabled], by capability id) and how many items it has imported ([count];
 * the connections screen reads it). Capabilities the user never touched keep their default.
 */
class ConnectorOptions(
    @JvmField val enabled: Map<String, Boolean>,
    @JvmField val count: Int,
) {
    override fun equals(other: Any?): Boolean =
        other is ConnectorOptions && other.enabled == enabled && other.count == count

    override fun hashCode(): Int = enabled.hashCode() * 31 + count

    override fun toString(): String = "ConnectorOptions(enabled=$enabled, count=$count)"

    companion object {
        /** Nothing changed by the user, nothing imported. */
        @JvmField
        val DEFAULT = ConnectorOptions(emptyMap(), 0)
    }
}

/** Whether [capability] is on for this connector: the user's choice, else its default. */
fun ConnectorSnapshot.includes(capability: ConnectorCapability): Boolean =
    importedData.enabled[capability.id] ?: capability.enabledByDefault

/**
 * The rating columns a connector can bring in (MdbListProvider offers one capability per entry,
 * keyed by [id]). The entries follow the rating sources the details screen shows
 * (DecoderSupport.ratingPresentation, same order); the ids are this file's choice.
 */
enum class Column(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String,
) {
    IMDB("rating_imdb", "IMDb", "IMDb rating"),
    ROTTEN_TOMATOES_CRITICS("rating_rt_critics", "RT Critics", "Rotten Tomatoes critics score"),
    ROTTEN_TOMATOES_AUDIENCE("rating_rt_audience", "RT Audience", "Rotten Tomatoes audience score"),
    METACRITIC("rating_metacritic", "Metacritic", "Metacritic score"),
    METACRITIC_USERS("rating_metacritic_users", "MC Users", "Metacritic user score"),
    TMDB("rating_tmdb", "TMDB", "TMDB score"),
    TRAKT("rating_trakt", "Trakt", "Trakt rating"),
    LETTERBOXD("rating_letterboxd", "Letterboxd", "Letterboxd rating"),
    MY_ANIME_LIST("rating_mal", "MAL", "MyAnimeList rating");

    companion object {
        /** [entries] under the name MdbListProvider reads. */
        @JvmField
        val r: EnumList<Column> = EnumList(values())
    }
}
