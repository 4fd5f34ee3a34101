/*
 * Runs MediaCodec operations for a BufferEnqueuer on the given looper's thread. Code 1 queues a
 * plain input buffer, code 2 a secure one, code 3 opens the enqueuer's condition variable and code
 * 4 applies a parameter Bundle. A failure, or an unknown code, is stored in the enqueuer's
 * pendingException instead of being thrown. Parameter objects from codes 1 and 2 go back to
 * BufferEnqueuer after use.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicReference;

public final class CodecMessageHandler extends Handler {
    public final BufferEnqueuer codec;

    public CodecMessageHandler(BufferEnqueuer enqueuer, Looper looper) {
        super(looper);
        this.codec = enqueuer;
    }

    @Override
    public final void handleMessage(Message message) {
        MessageParams params = null;
        int what = message.what;
        BufferEnqueuer enqueuer = this.codec;
        if (what == 1) {
            Object obj = message.obj;
            params = (MessageParams) obj;
            int index = params.index;
            int size = params.size;
            long presentationTimeUs = params.presentationTimeUs;
            int flags = params.flags;
            try {
                // Offset is always 0, so size counts from the start of the buffer.
                enqueuer.mediaCodec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
            } catch (RuntimeException e) {
                AtomicReference pendingError = enqueuer.pendingException;
                // Records this error only if none is pending: the loop retries a failed
                // compareAndSet only while the slot is still empty, so the first stored error wins
                // and later ones are dropped.
                while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
                }
            }
        } else if (what == 2) {
            Object obj2 = message.obj;
            params = (MessageParams) obj2;
            int index = params.index;
            MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
            long presentationTimeUs = params.presentationTimeUs;
            int flags = params.flags;
            try {
                // The static lock means only one secure queue call runs at a time across every
                // enqueuer.
                synchronized (BufferEnqueuer.SECURE_LOCK) {
                    enqueuer.mediaCodec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                }
            } catch (RuntimeException e2) {
                AtomicReference pendingError = enqueuer.pendingException;
                while (!pendingError.compareAndSet(null, e2) && pendingError.get() == null) {
                }
            }
        } else if (what != 3) {
            if (what == 4) {
                Bundle bundle = (Bundle) message.obj;
                try {
                    enqueuer.mediaCodec.setParameters(bundle);
                } catch (RuntimeException e3) {
                    AtomicReference pendingError = enqueuer.pendingException;
                    while (!pendingError.compareAndSet(null, e3) && pendingError.get() == null) {
                    }
                }
            } else {
                AtomicReference pendingError = enqueuer.pendingException;
                // The unknown code becomes the message, so a message with what 7 stores an
                // IllegalStateException reading "7".
                IllegalStateException e4 = new IllegalStateException(String.valueOf(message.what));
                while (!pendingError.compareAndSet(null, e4) && pendingError.get() == null) {
                }
            }
        } else {
            // Messages on one looper run in order, so a thread waiting on this condition knows
            // that every message queued before code 3 has been handled.
            enqueuer.conditionVariable.open();
        }
        // Only codes 1 and 2 set params, so Bundle and signal messages are not recycled.
        if (params != null) {
            BufferEnqueuer.recycleMessageParams(params);
        }
    }
}
