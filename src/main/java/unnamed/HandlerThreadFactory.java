/*
 * Acts as both a supplier and an action, chosen by kind, using the one stored int. As a supplier
 * it creates a named HandlerThread: the async adapter name for kind 0, the queueing thread name
 * otherwise. As an action it writes the int as a mode, into SessionState for kind 2 and into a
 * PlayerListener for the other kinds.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements Supplier2, Action {
    public final int kind;
    public final int value;

    /**
     * Keeps only id and fixes kind at 2, so the object acts on SessionState in invoke. The other
     * arguments are not stored.
     */
    public HandlerThreadFactory(Message2 callback, int id, EventSink handler, EventSink previous) {
        this.kind = 2;
        this.value = id;
    }

    public HandlerThreadFactory(int id, int kind) {
        this.kind = kind;
        this.value = id;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                String name = ThreadNames.formatName(value, "ExoPlayer:MediaCodecAsyncAdapter:");
                // The HandlerThread is returned unstarted, so the caller must call start before
                // using its looper.
                return new HandlerThread(name);
            }
            default: {
                String name = ThreadNames.formatName(value, "ExoPlayer:MediaCodecQueueingThread:");
                return new HandlerThread(name);
            }
        }
    }

    @Override
    public void invoke(Object arg) {
        switch (kind) {
            case 2: {
                SessionState state = (SessionState) arg;
                // Mode 1 also turns enabled on. Other modes leave enabled as it was.
                if (value == 1) {
                    state.enabled = true;
                }
                state.mode = value;
                return;
            }
            default: {
                // Kinds other than 2 require the argument to be a PlayerListener.
                PlayerListener listener = (PlayerListener) arg;
                listener.setMode(value);
            }
        }
    }
}
