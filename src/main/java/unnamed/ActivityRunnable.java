package unnamed;

import com.dordavan.tv.TvMainActivity;

/**
 * The main activity's callback of no arguments that the main screen hands to the sections (kind 1,
 * the only one built): it asks for a reload when the activity next resumes (pendingReload; the
 * resume then bumps reloadVersion, and the section region is composed afresh). The first commit
 * shows only the capture; this is the project's reading of it.
 */
public final class ActivityRunnable implements ActionCallback {
    public final TvMainActivity activity;
    public final int kind;

    public ActivityRunnable(TvMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 1) {
            throw new IllegalArgumentException("ActivityRunnable kind " + kind + " is not written");
        }
        activity.pendingReload = true;
        return Unit.INSTANCE;
    }
}
