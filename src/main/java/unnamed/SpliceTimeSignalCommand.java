/*
 * Parcelable SCTE-35 time-signal command that holds a 33-bit PTS and a playback position, plus a
 * reader for a splice time field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SpliceTimeSignalCommand extends SpliceCommand {
	public static final Parcelable.Creator<SpliceTimeSignalCommand> CREATOR = new vO0(22);

	public final long ptsTime;
	public final long playbackPositionUs;

	public SpliceTimeSignalCommand(long ptsTime, long playbackPositionUs) {
		this.ptsTime = ptsTime;
		this.playbackPositionUs = playbackPositionUs;
	}

	public static long readPtsTime(long ptsAdjustment, BitReader sectionData) {
		long timeBits = sectionData.readUnsignedByte();
		boolean timeSpecified = (timeBits & 0x80L) != 0L;
		// If bit 7 is set, bit 0 of that byte and the next 32 bits form the PTS, which is adjusted
		// and wrapped to 33 bits. For example, 0x81 with 0xFFFFFFFF and an adjustment of 1 gives
		// 0. If bit 7 is clear, only one byte is read.
		return timeSpecified
			? 0x1FFFFFFFFL & (((timeBits & 1L) << 32 | sectionData.readUnsignedInt()) + ptsAdjustment)
			: -9223372036854775807L;
	}

	@Override
	public final String toString() {
		return "SCTE-35 TimeSignalCommand { ptsTime=" + this.ptsTime + ", playbackPositionUs= " + this.playbackPositionUs + " }";
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.ptsTime);
		dest.writeLong(this.playbackPositionUs);
	}
}
