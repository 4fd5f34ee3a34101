package unnamed

/**
 * The source-priority setting ("playback.sourcePriority"): the order in which stream sources are
 * tried, stored as comma-separated [LibraryKind] names. StreamResolver reads it with [parse],
 * HomeViewModel2 builds its default from [kinds], ResumeRouter kind 28 maps the stored text with [split].
 */
object ArraySplitter {
    /** The default order, which the setting's default text "SELECTED,PERSONAL_LIBRARY,ADD_ON,PROVIDER" spells. */
    @JvmField
    val kinds: List<LibraryKind> =
        listOf(LibraryKind.SELECTED, LibraryKind.PERSONAL_LIBRARY, LibraryKind.ADD_ON, LibraryKind.PROVIDER)

    /**
     * The kinds the text names, in its order, each once; unknown names are skipped and kinds the
     * text leaves out follow in the default order, so every kind keeps a place.
     */
    @JvmStatic
    fun parse(text: String): List<LibraryKind> {
        val named = text.split(',')
            .mapNotNull { name -> LibraryKind.entries.firstOrNull { it.name == name.trim() } }
            .distinct()
        return named + kinds.filter { it !in named }
    }

    /** [parse] under the name ResumeRouter uses. */
    @JvmStatic
    fun split(text: String): List<LibraryKind> = parse(text)
}
