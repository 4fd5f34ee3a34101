// Stand-in for media3's SCTE-35 splice commands (androidx.media3.extractor.metadata.scte35) and Metadata.Entry under renamed names: the values that PacketDecoder (the splice information decoder) reads out of a section; time_signal() is the first commit's SpliceTimeSignalCommand.
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** One entry of a stream's timed metadata (media3's Metadata.Entry), parcelable as media3's are. */
interface MetadataEntry : Parcelable

/**
 * A splice command of a splice information section. The time_signal() command is the first
 * commit's own SpliceTimeSignalCommand.
 */
abstract class SpliceCommand : MetadataEntry {
    override fun describeContents(): Int = 0

    override fun toString(): String = "SCTE-35 splice command: type=" + javaClass.simpleName
}

/** splice_null(): no command. */
class SpliceNullCommand : SpliceCommand() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}

/** private_command(): an identifier and the bytes that follow it, with the section's PTS adjustment. */
class PrivateCommand(
    @JvmField val identifier: Long,
    @JvmField val commandBytes: ByteArray,
    @JvmField val ptsAdjustment: Long,
) : SpliceCommand() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(ptsAdjustment)
        dest.writeLong(identifier)
        dest.writeByteArray(commandBytes)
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
) : SpliceCommand() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(spliceEventId)
        dest.writeByte(if (spliceEventCancelIndicator) 1 else 0)
        dest.writeByte(if (outOfNetworkIndicator) 1 else 0)
        dest.writeByte(if (programSpliceFlag) 1 else 0)
        dest.writeByte(if (spliceImmediateFlag) 1 else 0)
        dest.writeLong(programSplicePts)
        dest.writeLong(programSplicePlaybackPositionUs)
        dest.writeInt(componentSpliceList.size)
        for (splice in componentSpliceList) {
            (splice as ComponentSplice).writeTo(dest)
        }
        dest.writeByte(if (autoReturn) 1 else 0)
        dest.writeLong(breakDurationUs)
        dest.writeInt(uniqueProgramId)
        dest.writeInt(availNum)
        dest.writeInt(availsExpected)
    }
}

/** One component's splice time in a splice_insert(). */
class ComponentSplice(
    @JvmField val componentTag: Int,
    @JvmField val componentSplicePts: Long,
    @JvmField val componentSplicePlaybackPositionUs: Long,
) {
    fun writeTo(dest: Parcel) {
        dest.writeInt(componentTag)
        dest.writeLong(componentSplicePts)
        dest.writeLong(componentSplicePlaybackPositionUs)
    }
}

/** splice_schedule(): the scheduled splice events. */
class SpliceScheduleCommand(
    @JvmField val events: List<*>,
) : SpliceCommand() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(events.size)
        for (event in events) {
            (event as ScheduleEvent).writeTo(dest)
        }
    }
}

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
) {
    fun writeTo(dest: Parcel) {
        dest.writeLong(spliceEventId)
        dest.writeByte(if (spliceEventCancelIndicator) 1 else 0)
        dest.writeByte(if (outOfNetworkIndicator) 1 else 0)
        dest.writeByte(if (programSpliceFlag) 1 else 0)
        dest.writeInt(componentSpliceList.size)
        for (splice in componentSpliceList) {
            val component = splice as ScheduleComponentSplice
            dest.writeInt(component.componentTag)
            dest.writeLong(component.utcSpliceTime)
        }
        dest.writeLong(utcSpliceTime)
        dest.writeByte(if (autoReturn) 1 else 0)
        dest.writeLong(breakDurationUs)
        dest.writeInt(uniqueProgramId)
        dest.writeInt(availNum)
        dest.writeInt(availsExpected)
    }
}

/** One component's UTC splice time in a scheduled event. */
class ScheduleComponentSplice(
    @JvmField val componentTag: Int,
    @JvmField val utcSpliceTime: Long,
)
