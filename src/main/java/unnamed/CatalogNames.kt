package unnamed

/**
 * The name columns a channel carries in the catalog and in the mirror's stage (search name,
 * display words, name key ...): the publish copies them from mirror_stage_channel to channel as
 * they are.
 */
object CatalogNames {
    @JvmField
    val all: List<String> = listOf(
        "search_name",
        "display_words",
        "name_key",
        "name_country",
        "bracket_keys",
        "name_events",
        "epg_fold",
        "name_quality",
        "name_backup",
        "name_form",
    )
}
