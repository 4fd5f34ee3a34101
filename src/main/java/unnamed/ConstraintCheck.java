/*
 * One constraint class whose behaviour is chosen by an int mode fixed at construction; getStatus,
 * matchesInput and isSatisfiedBy each switch on it. Modes 0, 1, 4 and any unlisted mode read a
 * Boolean input, modes 2 and 3 read a NetworkState, and each mode checks a different
 * TrackingContext flag.
 */
package unnamed;

import android.os.Build;

public final class ConstraintCheck extends TrackerConstraint {
    public final int mode;
    public final int threshold;

    /**
     * Threshold by mode: 2 and 3 give 7, 4 gives 9, and any other mode gives 6. Mode 1 gets 5 only
     * through the ActiveStateTracker constructor.
     */
    public ConstraintCheck(TrackerGroup trackerSource, int mode) {
        super(trackerSource);
        this.mode = mode;
        switch (mode) {
            case 2:
                Cd0.A(trackerSource, "tracker");
                this.threshold = 7;
                return;
            case 3:
                Cd0.A(trackerSource, "tracker");
                this.threshold = 7;
                return;
            case 4:
                Cd0.A(trackerSource, "tracker");
                this.threshold = 9;
                return;
            default:
                Cd0.A(trackerSource, "tracker");
                this.threshold = 6;
                return;
        }
    }

    public ConstraintCheck(ActiveStateTracker tracker) {
        super(tracker);
        this.mode = 1;
        Cd0.A(tracker, "tracker");
        this.threshold = 5;
    }

    @Override
    public final int getStatus() {
        switch (this.mode) {
            case 0:
                return this.threshold;
            case 1:
                return this.threshold;
            case 2:
                return this.threshold;
            case 3:
                return this.threshold;
            default:
                return this.threshold;
        }
    }

    @Override
    public final boolean matchesInput(Object obj) {
        boolean networkState;
        switch (this.mode) {
            case 0:
                // Boolean modes return the negation, so an input of false yields true.
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                NetworkState value = (NetworkState) obj;
                Cd0.A(value, "value");
                // On API 26 and later the network must also be validated, so a connected but
                // unvalidated network gives true only there.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (!value.isConnected || !value.isValidated) {
                        networkState = true;
                    } else {
                        networkState = false;
                    }
                } else if (!value.isConnected) {
                    networkState = true;
                } else {
                    networkState = false;
                }
                return networkState;
            case 3:
                NetworkState value2 = (NetworkState) obj;
                Cd0.A(value2, "value");
                // Only a connected, unmetered network gives false.
                if (!value2.isConnected || value2.isMetered) {
                    return true;
                }
                return false;
            default:
                // Mode 4 lands here too, so its input must be a Boolean.
                return !((Boolean) obj).booleanValue();
        }
    }

    @Override
    public final boolean isSatisfiedBy(TrackingContext context) {
        switch (this.mode) {
            case 0:
                return context.flags.ready;
            case 1:
                return context.flags.active;
            case 2:
                return context.flags.type == 2;
            case 3:
                int status = context.flags.type;
                // Type 3 always satisfies the check; type 6 satisfies it only on API 30 or later.
                if (status != 3 && (Build.VERSION.SDK_INT < 30 || status != 6)) {
                    return false;
                }
                return true;
            default:
                return context.flags.enabled;
        }
    }
}
