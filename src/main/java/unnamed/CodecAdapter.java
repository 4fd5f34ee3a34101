/*
 * Abstracts a media codec behind methods that mirror android.media.MediaCodec. Callers configure
 * it with a CodecConfiguration and a callback Handler, start it, move data through input and
 * output buffers addressed by integer index, and release it.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecAdapter {
    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);

    void flush();

    ByteBuffer getInputBuffer(int index);

    int getInputCount();

    MediaFormat getOutputFormat();

    ByteBuffer getOutputBuffer(int index);

    boolean isOutputAvailable(CoroutineOwner coroutineOwner);

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs);

    /**
     * Encrypted counterpart of queueInputBuffer, taking CryptoInfo and flags instead of offset and
     * size.
     */
    void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void release();

    void releaseInputBuffer(int index);

    void releaseOutputBuffer(int index);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle bundle);

    void setPresentationTime(int index, long timestamp);

    void start();

    void configure(CodecConfiguration codecConfiguration, Handler handler);
}
