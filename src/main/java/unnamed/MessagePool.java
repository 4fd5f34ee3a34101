/*
 * Wraps an Android Handler and hands out PooledMessage objects from one static pool that every
 * instance shares. obtain reuses the most recently added pooled object, or creates one when the
 * pool is empty. Access to POOL is synchronized on the list itself.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessagePool {
    public final Handler handler;
    public static PooledMessage obtain() {
        synchronized (POOL) {
            return POOL.isEmpty()
                    ? new PooledMessage()
                    : (PooledMessage) POOL.remove(POOL.size() - 1);
        }
    }

    public boolean sendEmpty(int what) {
        return handler.sendEmptyMessage(what);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public PooledMessage obtainMessage(int what, Object chunk) {
        PooledMessage msg = obtain();
        msg.message = handler.obtainMessage(what, chunk);
        return msg;
    }

    public void removeMessages(int what) {
        // A what of 0 is rejected before any messages are removed.
        Assertions.checkArgument(what != 0);
        handler.removeMessages(what);
    }

	public MessagePool(Handler handler) {
	    this.handler = handler;
	}

	/**
	 * 50 is only the initial capacity, not a limit.
	 */
	public static final ArrayList POOL = new ArrayList(50);
}
