/*
 * Collects frame timing histograms from activity windows, where each metric selected in the mask
 * gets a SparseIntArray counting frames per whole millisecond. addActivity registers one shared
 * listener on a background handler thread created on first use. removeActivity and stop unregister
 * that listener. reset swaps in an empty array and hands the caller the counts gathered so far.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class FrameMetricsAggregator2 extends FrameMetricsBase {
    public static Handler sHandler;
    public static HandlerThread sHandlerThread;
    public final ArrayList mActivities = new ArrayList();
    /**
     * Nine slots, one per metric bit; a slot stays null unless its bit is set in mMetricsMask and
     * addActivity has run since the last reset.
     */
    public SparseIntArray[] mFrameTimings = new SparseIntArray[9];
    public final FrameListenerImpl mListener = new FrameListenerImpl(this);
    public final int mMetricsMask;

    public FrameMetricsAggregator2(int i2) {
        super(2);
        this.mMetricsMask = i2;
    }

    public static void add(SparseIntArray sparseIntArray, long j2) {
        if (sparseIntArray == null) {
            return;
        }
        // Rounds nanoseconds to the nearest millisecond: 16,700,000 ns gives (500,000 +
        // 16,700,000) / 1,000,000 = 17.
        int i2 = (int) ((500000 + j2) / 1000000);
        if (j2 < 0) {
            return;
        }
        sparseIntArray.put(i2, sparseIntArray.get(i2) + 1);
    }

    @Override
    public final void addActivity(Activity activity) {
        if (sHandlerThread == null) {
            HandlerThread handlerThread = new HandlerThread("FrameMetricsAggregator");
            sHandlerThread = handlerThread;
            handlerThread.start();
            sHandler = new Handler(sHandlerThread.getLooper());
        }
        // Mask 5 (bits 0 and 2) allocates only slots 0 and 2; slots already present keep their
        // counts.
        for (int i2 = 0; i2 <= 8; i2++) {
            if (this.mFrameTimings[i2] == null && (this.mMetricsMask & (1 << i2)) != 0) {
                this.mFrameTimings[i2] = new SparseIntArray();
            }
        }
        activity.getWindow().addOnFrameMetricsAvailableListener(this.mListener, sHandler);
        this.mActivities.add(new WeakReference(activity));
    }

    @Override
    public final SparseIntArray[] getFrameTimes() {
        return this.mFrameTimings;
    }

    @Override
    public final SparseIntArray[] removeActivity(Activity activity) {
        Iterator it = this.mActivities.iterator();
        while (it.hasNext()) {
            WeakReference weakReference = (WeakReference) it.next();
            if (weakReference.get() == activity) {
                this.mActivities.remove(weakReference);
                // Leaving the loop right after remove keeps the iterator from advancing over a
                // modified list, which would throw ConcurrentModificationException.
                break;
            }
        }
        activity.getWindow().removeOnFrameMetricsAvailableListener(this.mListener);
        return this.mFrameTimings;
    }

    @Override
    public final SparseIntArray[] stop() {
        // Walking backwards lets remove(size) drop entries without shifting ones not yet visited;
        // entries whose activity has been collected stay in the list.
        for (int size = this.mActivities.size() - 1; size >= 0; size--) {
            WeakReference weakReference = (WeakReference) this.mActivities.get(size);
            Activity activity = (Activity) weakReference.get();
            if (weakReference.get() != null) {
                activity.getWindow().removeOnFrameMetricsAvailableListener(this.mListener);
                this.mActivities.remove(size);
            }
        }
        return this.mFrameTimings;
    }

    @Override
    public final SparseIntArray[] reset() {
        SparseIntArray[] sparseIntArrayArr = this.mFrameTimings;
        // After this, every slot is null until the next addActivity, so add drops samples in the
        // meantime.
        this.mFrameTimings = new SparseIntArray[9];
        return sparseIntArrayArr;
    }
}
