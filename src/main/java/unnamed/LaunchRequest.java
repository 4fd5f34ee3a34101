/*
 * Value holder for a non-null confirmation Intent. Equality, hashing and text all come from that
 * Intent, and a null argument is rejected at once by checkNotNullParameter.
 */
package unnamed;

import android.content.Intent;

public final class LaunchRequest {
    public final Intent confirmationIntent;

    public LaunchRequest(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "confirmation");
        this.confirmationIntent = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchRequest)) {
            return false;
        }
        LaunchRequest launchRequest = (LaunchRequest) obj;
        // Intent does not override equals, so two requests are equal only when they hold the same
        // Intent instance.
        if (!Intrinsics.areEqual(this.confirmationIntent, launchRequest.confirmationIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.confirmationIntent.hashCode();
    }

    @Override
    public final String toString() {
        return "Launch(confirmation=" + this.confirmationIntent + ")";
    }
}
