/*
 * TrackOutput that consumes input without keeping it. Format and sample metadata are ignored,
 * appendData forwards to HashUtils.sampleData, and skipData skips bytes on the BitReader. Reads
 * land in one reusable 4096-byte scratch buffer that each call overwrites.
 */
package unnamed;

import java.io.EOFException;

public final class SampleDataReader implements TrackOutput {
    public final byte scratch[] = new byte[4096];

    @Override
    public final void format(AudioFormat3 audioformat3) {
    }

    @Override
    public final void appendData(int i, BitReader bitreader) {
        HashUtils.sampleData(this, bitreader, i);
    }

    @Override
    public final int sampleDataFromInput(ChunkReader chunkreader, int i, boolean flag)
        throws EOFException, ChunkReadException, InputReadException, SourceReadException, StreamReadException,
            TransferException, ReaderException
    {
        return readSample(chunkreader, i, flag);
    }

    @Override
    public final int readSample(ChunkReader chunkreader, int i, boolean flag)
        throws EOFException, ChunkReadException, InputReadException, SourceReadException, StreamReadException,
            TransferException, ReaderException
    {
        // Caps each read at the buffer size: asking for 10000 bytes reads at most 4096, so the
        // caller must loop.
        i = Math.min(scratch.length, i);
        i = chunkreader.read(scratch, 0, i);
        // A result of -1 marks end of input. With flag true, -1 is returned; with flag false,
        // EOFException is thrown.
        if (i == -1)
        {
            if (!flag)
            {
                throw new EOFException();
            }
            i = -1;
        }
        return i;
    }

    @Override
    public final void sampleMetadata(long l, int i, int j, int k, ByteArrayKey bytearraykey)
    {
    }

    @Override
    public final void skipData(BitReader bitreader, int i, int j)
    {
        // Only i bytes are skipped; j is not used.
        bitreader.skip(i);
    }
}
