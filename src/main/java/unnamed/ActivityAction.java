package unnamed;

import android.content.Intent;

import com.dordavan.tv.TvMainActivity;

/**
 * The main activity's one-argument callbacks that the main screen hands to the sections
 * (LibraryMenu.SectionGroupHost). The first commit shows only their captures (the activity and a
 * kind); the bodies are the project's reading of the activity's public state that nothing inside it
 * sets: kind 0 starts another screen through {@link TvMainActivity#launchIntent} (live playback goes
 * on while it shows); kind 1 sets keepPlaying (live playback survives the next resume); kind 2 sets
 * sleepOnResume (live playback ends on the next resume unless kept playing).
 */
public final class ActivityAction implements Function1 {
    public final TvMainActivity activity;
    public final int kind;

    public ActivityAction(TvMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                activity.launchIntent((Intent) argument);
                break;
            case 1:
                activity.keepPlaying = (Boolean) argument;
                break;
            case 2:
                activity.sleepOnResume = (Boolean) argument;
                break;
            default:
                throw new IllegalArgumentException("ActivityAction kind " + kind + " is not written");
        }
        return Unit.INSTANCE;
    }
}
