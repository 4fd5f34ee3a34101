/*
 * Sits in front of a track output. For formats the FormatProvider supports, it buffers sample
 * bytes and hands each complete sample to a StreamSink instead of the output. d sets the format
 * and decides whether a sink exists, b and c append bytes at writePos, and a passes one sample's
 * span to the sink. Without a sink, every call forwards unchanged to the wrapped output.
 */
package unnamed;

import java.io.EOFException;

public final class DrmSubtitleOutput implements oA1 {
    public byte[] buffer;
    public StreamSink drmSession;
    public AudioFormat3 format;
    public final FormatProvider readBuffer;
    public int readPos;
    public final oA1 output;
    public final BitReader scratch;
    public int writePos;

    public DrmSubtitleOutput(oA1 output, FormatProvider readBuffer) {
        this.output = output;
        this.readBuffer = readBuffer;
        this.readPos = 0;
        this.writePos = 0;
        this.buffer = BundleKeys.EMPTY_BYTES;
        this.scratch = new BitReader();
    }

    @Override
    public final void a(long j, int i, int i2, int i3, ByteArrayKey byteArrayKey) {
        if (this.drmSession == null) {
            this.output.a(j, i, i2, i3, byteArrayKey);
            return;
        }
        rV1.T("DRM on subtitles is not supported", byteArrayKey == null);
        // The sample ends i3 bytes before writePos and spans i2 bytes. Example: writePos 100, size
        // 40 and offset 10 give start 50, and readPos becomes 90 afterwards.
        int start = (this.writePos - i3) - i2;
        this.drmSession.write(this.buffer, start, i2, CueOutputOptions.ALL, new PlaybackRequest(this, j, i));
        int i4 = start + i2;
        this.readPos = i4;
        // Once no bytes remain past the sample, both positions rewind so the buffer is reused from
        // index 0.
        if (i4 == this.writePos) {
            this.readPos = 0;
            this.writePos = 0;
        }
    }

    @Override
    public final void b(BitReader parsableBitArray, int i, int i2) {
        if (this.drmSession == null) {
            this.output.b(parsableBitArray, i, i2);
            return;
        }
        ensureCapacity(i);
        parsableBitArray.readBytes(this.buffer, this.writePos, i);
        this.writePos += i;
    }

    @Override
    public final int c(ChunkReader reader, int i, boolean z) throws EOFException, ReadFailedException, SourceOpenException, StreamClosedException, DataReadException, InputStateException, UpstreamException {
        if (this.drmSession == null) {
            return this.output.c(reader, i, z);
        }
        ensureCapacity(i);
        int i2 = this.writePos;
        int i3 = reader.read(this.buffer, i2, i);
        // A -1 from the reader means end of input. It is returned only when z allows it; otherwise
        // EOFException is thrown.
        if (i3 != -1) {
            this.writePos += i3;
            return i3;
        }
        if (!z) {
            throw new EOFException();
        }
        return -1;
    }

    @Override
    public final void d(AudioFormat3 audioFormat3) {
        audioFormat3.mimeType.getClass();
        String str = audioFormat3.mimeType;
        rV1.U(HC0.i(str) == 3);
        // The sink is recreated only when the format changes, so repeating an equal format keeps
        // the current sink.
        if (!audioFormat3.equals(this.format)) {
            this.format = audioFormat3;
            this.drmSession = this.readBuffer.supportsFormat(audioFormat3) ? this.readBuffer.create(audioFormat3) : null;
        }
        StreamSink drmSession = this.drmSession;
        oA1 trackOutput = this.output;
        if (drmSession == null) {
            trackOutput.d(audioFormat3);
        } else {
            // With a sink, the output sees a copy of the format relabelled as cues. The copy keeps
            // the original MIME type, sets offsetUs to Long.MAX_VALUE and takes the provider's
            // score.
            AudioFormatBuilder builder = audioFormat3.toBuilder();
            builder.mimeType = HC0.o("application/x-media3-cues");
            builder.originalMimeType = str;
            builder.offsetUs = Long.MAX_VALUE;
            builder.score = this.readBuffer.score(audioFormat3);
            trackOutput.d(new AudioFormat3(builder));
        }
    }

    @Override
    public final void e(int i, BitReader parsableBitArray) {
        HashUtils.writeSampleData(this, parsableBitArray, i);
    }

    @Override
    public final int f(ChunkReader reader, int i, boolean z) throws EOFException, ReadFailedException, SourceOpenException, StreamClosedException, DataReadException, InputStateException, UpstreamException {
        return c(reader, i, z);
    }

    /**
     * Shifts pending bytes to index 0. When the pending bytes plus the request do not fit, it
     * grows the buffer to max(2 × pending, i + pending). Example: length 10, readPos 4, writePos 9
     * and i 5 give pending 5 and capacity 10, so the same array is reused with its bytes moved
     * down.
     */
    public final void ensureCapacity(int i) {
        int length = this.buffer.length;
        int i2 = this.writePos;
        if (length - i2 >= i) {
            return;
        }
        int i3 = i2 - this.readPos;
        int capacity = Math.max(i3 * 2, i + i3);
        byte[] newBuffer = capacity <= this.buffer.length ? buffer : new byte[capacity];
        System.arraycopy(this.buffer, this.readPos, newBuffer, 0, i3);
        this.readPos = 0;
        this.writePos = i3;
        this.buffer = newBuffer;
    }
}
