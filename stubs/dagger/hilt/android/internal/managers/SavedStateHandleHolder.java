// Stand-in for Hilt's dagger.hilt.android.internal.managers.SavedStateHandleHolder.
package dagger.hilt.android.internal.managers;

/**
 * Keeps the view-model creation extras of one activity for the retained component. It is invalid
 * until the activity hands it its extras, and cleared when the activity is destroyed.
 */
public final class SavedStateHandleHolder {
    private Object extras;
    private boolean cleared;

    /** True while no extras have been set, so the activity must set them. */
    public boolean isInvalid() {
        return extras == null && !cleared;
    }

    /** Takes the activity's default view-model creation extras. */
    public void setExtras(Object extras) {
        this.extras = extras;
        this.cleared = false;
    }

    /** The extras set by the activity, or null before they are set. */
    public Object getExtras() {
        return extras;
    }

    /** Drops the extras when the activity is destroyed. */
    public void clear() {
        extras = null;
        cleared = true;
    }
}
