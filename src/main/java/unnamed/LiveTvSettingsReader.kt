/*
 * Turns two stored settings into ChannelDisplayRules, either once or as a stream.
 */
package unnamed

import unnamed.ChannelSortMode as SortMode
import kotlinx.coroutines.flow.first

class LiveTvSettingsReader(
    private val settings: Settings4,
) {
    /**
     * Reads only the first value of each flow, so changes made after this call are not seen.
     */
    suspend fun getSortPreferences(): ChannelDisplayRules = ChannelDisplayRules(
        settings.booleanFlow(
            "livetv.showChannelNumbers",
            true,
        ).first(),
        SortMode.fromKey(
            settings.stringFlow("livetv.channelSort", "provider")
                .first(),
        ),
    )

    /**
     * combine emits again whenever either setting changes; the keys and defaults must stay equal
     * to those in getSortPreferences so both paths agree.
     */
    @Suppress("UNCHECKED_CAST")
    fun observePreferences(): kotlinx.coroutines.flow.Flow<ChannelDisplayRules> = l62.D(
        kotlinx.coroutines.flow.combine(
            settings.booleanFlow("livetv.showChannelNumbers", true),
            settings.stringFlow("livetv.channelSort", "provider"),
        ) { showChannelNumbers, channelSort ->
            ChannelDisplayRules(
                showChannelNumbers,
                SortMode.fromKey(channelSort),
            )
        },
    ) as kotlinx.coroutines.flow.Flow<ChannelDisplayRules>
}
