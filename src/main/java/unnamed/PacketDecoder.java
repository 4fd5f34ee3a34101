/*
 * Decodes one section per call: a bit reader pulls the header fields and the command type, a byte
 * reader placed just past them reads the command body, and the command type picks the branch that
 * builds a single command wrapped in a MetadataSet. Both readers and the timestamp adjuster are
 * instance state that successive calls reset or reuse, so calls on one instance run one after
 * another.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Decoder for splice information sections.
 * <p>
 * Parses the section header, including the pts adjustment, and turns the contained splice command
 * (null, schedule, insert, time signal or private) into a metadata entry.
 */
public final class PacketDecoder extends ResultKt {

  /**
   * Byte-level reader for the command body, reset on every call to the same data and limit as
   * bits.
   */
  public final BitReader reader = new BitReader();
  public final AuxBitReader bits = new AuxBitReader();
  /**
   * Kept across calls and rebuilt only when the input's counter changes, so one adjuster serves
   * successive sections from the same input.
   */
  public TimestampAdjuster clock;

  /**
   * Decodes a splice information section from a buffer into a metadata object.
   *
   * @param input The input whose timing fields drive the timestamp adjustment.
   * @param buffer The buffer containing the section data.
   * @return A {@link MetadataSet} with the decoded command, or an empty one for an unknown command type.
   */
  @Override
  public final MetadataSet decode(DecodeInput input, ByteBuffer buffer) {
    // On the first call clock is null, so an adjuster always exists before any branch calls
    // adjustTime.
    if (clock == null || input.counter != clock.getLastCounter()) {
      clock = new TimestampAdjuster(input.base);
      clock.reset(input.base - input.counter);
    }
    byte[] data = buffer.array();
    int size = buffer.limit();
    reader.reset(data, size);
    bits.reset(data, size);

    // Header traced in bits: 39 skipped, 33 for the pts adjustment (bits 39 to 71), 20 skipped, 12
    // for the section length (bits 92 to 103) and 8 for the command type (bits 104 to 111), which
    // ends at byte 14.
    bits.skipBits(39);
    // Places the single high bit at bit 32 and joins it with the next 32 bits to form the 33-bit
    // adjustment.
    long ptsAdjustment = (long) bits.readBits(1) << 32 | bits.readBits(32);
    bits.skipBits(1 + 1 + 5 + 1 + 12);
    int sectionLength = bits.readBits(12);
    int spliceCommandType = bits.readBits(8);
    // Skipping 14 bytes puts the byte reader at byte 14, the first byte after the command type, so
    // the two readers never read the same field.
    reader.skipBytes(1 + 1 + 12);

    SpliceCommand command;
    switch (spliceCommandType) {
      case 6: {
        // The splice time is read with the section's pts adjustment, and both the raw time and its
        // adjusted form are kept in the command.
        long spliceTime = SpliceTimeSignalCommand.readPtsTime(ptsAdjustment, reader);
        long adjustedTime = clock.adjustTime(spliceTime);
        command = new SpliceTimeSignalCommand(spliceTime, adjustedTime);
        break;
      }
      case 5: {
        long spliceEventId = reader.readUnsignedInt();
        boolean eventCancelIndicator = (reader.readUnsignedByte() & 0x80) != 0;
        List componentSplices = Collections.emptyList();
        // The unset marker, used for every time and duration that the section does not carry.
        long breakDurationUs = -9223372036854775807L;
        boolean autoReturn;
        int uniqueProgramId;
        int availNum;
        int availsExpected;
        boolean outOfNetworkIndicator;
        long programSplicePts;
        boolean spliceImmediate;
        boolean programSpliceFlag;
        // A cancelled event carries only the id and the cancel byte, so nothing more is read and
        // the else branch fills in defaults.
        if (!eventCancelIndicator) {
          int flags = reader.readUnsignedByte();
          outOfNetworkIndicator = (flags & 0x80) != 0;
          programSpliceFlag = (flags & 0x40) != 0;
          boolean durationFlag = (flags & 0x20) != 0;
          spliceImmediate = (flags & 0x10) != 0;
          // A program time is present only for a program-wide splice that is not immediate;
          // otherwise no bytes are consumed for it.
          programSplicePts = programSpliceFlag && !spliceImmediate
              ? SpliceTimeSignalCommand.readPtsTime(ptsAdjustment, reader)
              : -9223372036854775807L;
          // Component entries appear only when the splice is not program-wide; each is a tag byte
          // plus, unless the splice is immediate, its own time.
          if (!programSpliceFlag) {
            int componentCount = reader.readUnsignedByte();
            ArrayList splices = new ArrayList<>(componentCount);
            for (int index = 0; index < componentCount; index++) {
              int componentTag = reader.readUnsignedByte();
              long componentSplicePts;
              if (!spliceImmediate) {
                componentSplicePts = SpliceTimeSignalCommand.readPtsTime(ptsAdjustment, reader);
              } else {
                componentSplicePts = -9223372036854775807L;
              }
              splices.add(new ComponentSplice(componentTag, componentSplicePts, clock.adjustTime(componentSplicePts)));
            }
            componentSplices = splices;
          }
          if (durationFlag) {
            // 33-bit duration in 90 kHz ticks, converted to microseconds.
            long firstByte = reader.readUnsignedByte();
            autoReturn = (firstByte & 0x80L) != 0L;
            // Example: a low bit of 0 and a 32-bit value of 2,700,000 ticks give 2,700,000 * 1000
            // / 90 = 30,000,000 microseconds; the top bit of the same byte is the auto-return
            // flag.
            breakDurationUs = ((firstByte & 1L) << 32 | reader.readUnsignedInt()) * 1000L / 90L;
          } else {
            autoReturn = false;
          }
          uniqueProgramId = reader.readUnsignedShort();
          availNum = reader.readUnsignedByte();
          availsExpected = reader.readUnsignedByte();
        } else {
          programSplicePts = -9223372036854775807L;
          breakDurationUs = -9223372036854775807L;
          outOfNetworkIndicator = false;
          programSpliceFlag = false;
          spliceImmediate = false;
          autoReturn = false;
          uniqueProgramId = 0;
          availNum = 0;
          availsExpected = 0;
        }
        command = new SpliceInsertCommand(spliceEventId, eventCancelIndicator, outOfNetworkIndicator,
            programSpliceFlag, spliceImmediate, programSplicePts, clock.adjustTime(programSplicePts),
            componentSplices, autoReturn, breakDurationUs, uniqueProgramId, availNum, availsExpected);
        break;
      }
      case 4: {
        // The count byte bounds the loop; a count of zero yields a schedule with no events.
        int spliceCount = reader.readUnsignedByte();
        ArrayList events = new ArrayList<>(spliceCount);
        for (int eventIndex = 0; eventIndex < spliceCount; eventIndex++) {
          long spliceEventId = reader.readUnsignedInt();
          boolean eventCancelIndicator = (reader.readUnsignedByte() & 0x80) != 0;
          // Starts empty and is replaced only when the event lists its own components, so a
          // program-wide or cancelled event keeps an empty list.
          ArrayList componentSplices = new ArrayList<>();
          long breakDurationUs;
          boolean autoReturn;
          boolean outOfNetworkIndicator;
          boolean programSpliceFlag;
          long utcSpliceTime;
          int uniqueProgramId;
          int availNum;
          int availsExpected;
          if (!eventCancelIndicator) {
            int flags = reader.readUnsignedByte();
            outOfNetworkIndicator = (flags & 0x80) != 0;
            programSpliceFlag = (flags & 0x40) != 0;
            boolean durationFlag = (flags & 0x20) != 0;
            // Schedule times are 32-bit unsigned values kept as read; unlike the insert command,
            // they are not passed through the adjuster or combined with the pts adjustment.
            utcSpliceTime = programSpliceFlag ? reader.readUnsignedInt() : -9223372036854775807L;
            if (!programSpliceFlag) {
              int componentCount = reader.readUnsignedByte();
              componentSplices = new ArrayList<>(componentCount);
              for (int index = 0; index < componentCount; index++) {
                int componentTag = reader.readUnsignedByte();
                long componentUtcSpliceTime = reader.readUnsignedInt();
                componentSplices.add(new ScheduleComponentSplice(componentTag, componentUtcSpliceTime));
              }
            }
            if (durationFlag) {
              // 33-bit duration in 90 kHz ticks, converted to microseconds.
              long firstByte = reader.readUnsignedByte();
              autoReturn = (firstByte & 0x80L) != 0L;
              breakDurationUs = ((firstByte & 1L) << 32 | reader.readUnsignedInt()) * 1000L / 90L;
            } else {
              breakDurationUs = -9223372036854775807L;
              autoReturn = false;
            }
            uniqueProgramId = reader.readUnsignedShort();
            availNum = reader.readUnsignedByte();
            availsExpected = reader.readUnsignedByte();
          } else {
            utcSpliceTime = -9223372036854775807L;
            breakDurationUs = -9223372036854775807L;
            outOfNetworkIndicator = false;
            programSpliceFlag = false;
            autoReturn = false;
            uniqueProgramId = 0;
            availNum = 0;
            availsExpected = 0;
          }
          events.add(new ScheduleEvent(spliceEventId, eventCancelIndicator, outOfNetworkIndicator,
              programSpliceFlag, componentSplices, utcSpliceTime, autoReturn, breakDurationUs,
              uniqueProgramId, availNum, availsExpected));
        }
        command = new SpliceScheduleCommand(events);
        break;
      }
      case 0:
        command = new SpliceNullCommand();
        break;
      case 255:
        long identifier = reader.readUnsignedInt();
        // We need to read the remaining private data into a byte array.
        // sectionLength includes the length of the command and the 4 bytes for the identifier.
        // The length is bounded by the bytes left in the buffer after the header and identifier.
        int remainingBytes = Math.max(size - (1 + 1 + 12 + 4), 0);
        // Example: with sectionLength 10 and a buffer limit of 30, remainingBytes is 30 - 18 = 12
        // and the private data length is min(10 - 4, 12) = 6 bytes; a sectionLength below 4 gives
        // 0.
        int privateDataLength = Math.min(Math.max(sectionLength - 4, 0), remainingBytes);
        byte[] privateData = new byte[privateDataLength];
        reader.readBytes(privateData, 0, privateDataLength);
        command = new PrivateCommand(identifier, privateData, ptsAdjustment);
        break;
      default:
        command = null;
        break;
    }

    return command == null ? new MetadataSet() : new MetadataSet(new MetadataEntry[]{command});
  }
}
