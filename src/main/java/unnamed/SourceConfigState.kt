package unnamed

/** Whether a saved instance's settings are there and usable; see [SourceEntry.configState]. */
sealed class SourceConfigState {
    /** The settings parse and name what the provider needs. */
    object Valid : SourceConfigState()

    /** The settings parse but lack a field the provider needs. */
    data class Incomplete(val missingField: String) : SourceConfigState()

    /** The settings do not parse. */
    class Invalid : SourceConfigState()

    /** No saved instance has the id. */
    object Missing : SourceConfigState()
}

/** The state of settings that parsed: valid unless the playlist URL is blank. */
fun configStateOf(config: com.dordavan.source.m3u.M3uConfig): SourceConfigState =
    if (config.playlistUrl.isNullOrBlank()) SourceConfigState.Incomplete("playlistUrl") else SourceConfigState.Valid
