// Stand-in for media3's SCTE-35 splice commands (androidx.media3.extractor.metadata.scte35) and Metadata.Entry under renamed names: the values that PacketDecoder (the splice information decoder) reads out of a section.
package unnamed

/** One entry of a stream's timed metadata (media3's Metadata.Entry). */
interface MetadataEntry

/** A splice command of a splice information section. */
abstract class SpliceCommand : MetadataEntry

/** splice_null(): no command. */
class SpliceNullCommand : SpliceCommand()

/** private_command(): an identifier and the bytes that follow it, with the section's PTS adjustment. */
class PrivateCommand(
    @JvmField val identifier: Long,
    @JvmField val commandBytes: ByteArray,
    @JvmField val ptsAdjustment: Long,
) : SpliceCommand()

/**
 * time_signal(): a splice time as read ([ptsTime], 90 kHz, or TIME_UNSET) and as the player's
 * clock sees it ([playbackPositionUs]).
 */
class TimeSignalCommand(
    @JvmField val ptsTime: Long,
    @JvmField val playbackPositionUs: Long,
) : SpliceCommand() {
    companion object {
        /** A time that is absent (media3's C.TIME_UNSET). */
        const val TIME_UNSET: Long = -9223372036854775807L

        /**
         * Reads a splice_time(): when time_specified_flag (the top bit) is set, the 33-bit PTS
         * plus [ptsAdjustment], modulo 2^33; else TIME_UNSET.
         */
        @JvmStatic
        fun parseSpliceTime(ptsAdjustment: Long, reader: BitReader): Long {
            val firstByte = reader.readUnsignedByte().toLong()
            if (firstByte and 0x80L == 0L) return TIME_UNSET
            return ((firstByte and 0x01L) shl 32 or reader.readUnsignedInt()) + ptsAdjustment and 0x1FFFFFFFFL
        }
    }
}

/** splice_insert(): one splice event. Times are in 90 kHz (pts) or microseconds (Us). */
class SpliceInsertCommand(
    @JvmField val spliceEventId: Long,
    @JvmField val spliceEventCancelIndicator: Boolean,
    @JvmField val outOfNetworkIndicator: Boolean,
    @JvmField val programSpliceFlag: Boolean,
    @JvmField val spliceImmediateFlag: Boolean,
    @JvmField val programSplicePts: Long,
    @JvmField val programSplicePlaybackPositionUs: Long,
    @JvmField val componentSpliceList: List<*>,
    @JvmField val autoReturn: Boolean,
    @JvmField val breakDurationUs: Long,
    @JvmField val uniqueProgramId: Int,
    @JvmField val availNum: Int,
    @JvmField val availsExpected: Int,
) : SpliceCommand()

/** One component's splice time in a splice_insert(). */
class ComponentSplice(
    @JvmField val componentTag: Int,
    @JvmField val componentSplicePts: Long,
    @JvmField val componentSplicePlaybackPositionUs: Long,
)

/** splice_schedule(): the scheduled splice events. */
class SpliceScheduleCommand(
    @JvmField val events: List<*>,
) : SpliceCommand()

/** One event of a splice_schedule(); its times are UTC seconds, not PTS. */
class ScheduleEvent(
    @JvmField val spliceEventId: Long,
    @JvmField val spliceEventCancelIndicator: Boolean,
    @JvmField val outOfNetworkIndicator: Boolean,
    @JvmField val programSpliceFlag: Boolean,
    @JvmField val componentSpliceList: List<*>,
    @JvmField val utcSpliceTime: Long,
    @JvmField val autoReturn: Boolean,
    @JvmField val breakDurationUs: Long,
    @JvmField val uniqueProgramId: Int,
    @JvmField val availNum: Int,
    @JvmField val availsExpected: Int,
)

/** One component's UTC splice time in a scheduled event. */
class ScheduleComponentSplice(
    @JvmField val componentTag: Int,
    @JvmField val utcSpliceTime: Long,
)
