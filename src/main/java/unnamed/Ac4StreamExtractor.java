/*
 * Detects and reads a raw AC-4 elementary stream. probe peeks past any leading ID3 tags and
 * accepts the input only after four back-to-back frames that each start with a sync word.
 * setCallback registers the payload reader's tracks and attaches a SeekMapAdapter. readSample then
 * pushes up to 16384 bytes per call into the shared payload reader, and zeroes its timestamp on
 * the first call. seek clears readStarted and resets the payload reader, so the next readSample
 * zeroes the timestamp again.
 */
package unnamed;

import java.util.List;

public final class Ac4StreamExtractor implements MediaReader {
    public boolean readStarted;
    public final Ac4PayloadReader payloadReader = new Ac4PayloadReader(null, 0, 1);
    public final BitReader readBuffer = new BitReader(16384);

    @Override
    public final boolean probe(MediaInput source) {
        int headerSize;
        int frameSize;
        // Ten bytes is enough to hold a full ID3 header and the 7-byte AC-4 header peeked below.
        BitReader BitReader = new BitReader(10);
        PeekableInput input = (PeekableInput) source;
        int id3End = 0;
        // Skip leading ID3 tags (4801587 is "ID3").
        while (true) {
            byte[] bArr = BitReader.data;
            input.readFully(bArr, 0, 10, false);
            BitReader.reset(0);
            if ((((bArr[0] & 255) << 16) | ((bArr[1] & 255) << 8) | (bArr[2] & 255)) != 4801587) {
                break;
            }
            BitReader.skipBytes(6);
            // After skipping 6 bytes, the synchsafe size in bytes 6 to 9 is the tag body length.
            // id3End adds the body plus the 10-byte header, so a tag of size 1000 moves it by
            // 1010.
            int readSynchsafeInt = BitReader.readSynchsafeInt();
            id3End += readSynchsafeInt + 10;
            input.advancePeek(readSynchsafeInt, false);
        }
        // The peek position is rewound and moved to id3End, so the sync search starts right after
        // the last tag.
        input.peekOffset = 0;
        input.advancePeek(id3End, false);
        int position = id3End;
        int frameCount = 0;
        // Look for four consecutive AC-4 sync words (0xAC40 / 0xAC41).
        while (true) {
            byte[] bArr2 = BitReader.data;
            input.readFully(bArr2, 0, 7, false);
            BitReader.reset(0);
            int readUnsignedShort = BitReader.readUnsignedShort();
            if (readUnsignedShort == 44096 || readUnsignedShort == 44097) {
                frameCount++;
                if (frameCount >= 4) {
                    return true;
                }
                byte[] bArr3 = BitReader.data;
                if (bArr3.length < 7) {
                    frameSize = -1;
                } else {
                    // Bytes 2 and 3 hold the frame size with a 4-byte header. The value 65535
                    // switches to a 24-bit size in bytes 4 to 6 with a 7-byte header, and sync
                    // word 0xAC41 adds 2 more bytes. Example: a size of 256 gives frameSize 260
                    // under 0xAC40 and 262 under 0xAC41.
                    int size = ((bArr3[2] & 255) << 8) | (bArr3[3] & 255);
                    if (size == 65535) {
                        size = ((bArr3[4] & 255) << 16) | ((bArr3[5] & 255) << 8) | (bArr3[6] & 255);
                        headerSize = 7;
                    } else {
                        headerSize = 4;
                    }
                    if (readUnsignedShort == 44097) {
                        headerSize += 2;
                    }
                    frameSize = size + headerSize;
                }
                if (frameSize == -1) {
                    return false;
                }
                // Seven bytes of this frame were already peeked, so only the rest is skipped to
                // land on where the next sync word should be.
                input.advancePeek(frameSize - 7, false);
            } else {
                // On a miss the peek restarts one byte further along with the frame count back at
                // zero. The search gives up once 8192 byte offsets past the ID3 tags have been
                // tried.
                input.peekOffset = 0;
                position++;
                if (position - id3End >= 8192) {
                    return false;
                }
                input.advancePeek(position, false);
                frameCount = 0;
            }
        }
    }

    /**
     * Returns this same instance rather than a new reader.
     */
    @Override
    public final MediaReader copy() {
        return this;
    }

    @Override
    public final void release() {
    }

    /**
     * The target position and time are ignored; only the read state is reset.
     */
    @Override
    public final void seek(long position, long timeUs) {
        this.readStarted = false;
        this.payloadReader.reset();
    }

    @Override
    public final void setCallback(FrameSink extractorOutput) {
        IdGenerator idGenerator = new IdGenerator(0, 1);
        this.payloadReader.createTracks(extractorOutput, idGenerator);
        extractorOutput.flush();
        extractorOutput.attach(new SeekMapAdapter(-9223372036854775807L));
    }

    @Override
    public final List getTracks() {
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        return ArrayFrozenList.EMPTY;
    }

    /**
     * Returns -1 when the input reports end of stream, otherwise 0 after handing every byte read
     * to the payload reader.
     */
    @Override
    public final int readSample(MediaInput source, TimestampTracker tracker) {
        BitReader parsableByteArray = this.readBuffer;
        int i = ((PeekableInput) source).read(parsableByteArray.data, 0, 16384);
        if (i == -1) {
            return -1;
        }
        parsableByteArray.reset(0);
        // The limit is set to the count actually read, so the payload reader never sees stale
        // bytes from an earlier, longer read.
        parsableByteArray.setLimit(i);
        if (!this.readStarted) {
            this.payloadReader.timestampUs = 0L;
            this.readStarted = true;
        }
        this.payloadReader.consume(parsableByteArray);
        return 0;
    }
}
