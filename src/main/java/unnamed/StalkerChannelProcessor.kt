/*
 * Converts one StalkerChannel into a LiveChannelItem and passes it to sink. Along the way, the
 * channel's non-blank tvgId is recorded in channelNames under its raw id.
 */
package unnamed

import com.dordavan.source.stalker.model.StalkerChannel

internal suspend inline fun StalkerLiveStream(
    channel: StalkerChannel,
    sink: SuspendInvoker,
    channelNames: HashMap<String, String>
) {
    val rawId = channel.id
    channel.tvgId?.takeIf { it.isNotBlank() }?.let {
        channelNames[rawId] = it
    }
    // Either flag equal to 1 turns the archive on. When it is off, archiveDays is 0 and
    // liveUrlTemplate is null. When it is on, a missing duration counts as 0 and values are
    // clamped to 0..876000, so -3 becomes 0.
    val hasTv = (channel.tvArchive.asInt() == 1) || (channel.archive.asInt() == 1)
    sink.callSuspend(
        item =
            LiveChannelItem(
                id = "stalker:$rawId",
                name = channel.name,
                logo = channel.logo?.takeIf(CharSequence::isNotBlank),
                tvgName = channel.tvgName,
                tvgId = channel.tvgId?.takeIf(CharSequence::isNotBlank),
                number = channel.number?.toIntOrNull(),
                hasArchive = hasTv,
                archiveDays =
                    if (hasTv) {
                        (channel.archiveDuration.asInt() ?: 0).clamp(0, 876_000)
                    } else {
                        0
                    },
                liveUrlTemplate =
                    if (hasTv) {
                        channel.urlTemplate?.takeIf(CharSequence::isNotBlank)
                    } else {
                        null
                    },
            ),
    )
}
