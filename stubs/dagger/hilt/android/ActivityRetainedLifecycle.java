// Stand-in for Hilt's dagger.hilt.android.ActivityRetainedLifecycle.
package dagger.hilt.android;

/** Tells listeners when an activity-retained component is cleared. */
public interface ActivityRetainedLifecycle {
    void addOnClearedListener(OnClearedListener listener);

    void removeOnClearedListener(OnClearedListener listener);

    /** Called once when the retained component is cleared. */
    interface OnClearedListener {
        void onCleared();
    }
}
