// Stand-in for androidx.work.Constraints (androidx.work), not served for the JVM.
package androidx.work;

import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** What must hold before work runs: network, charging, idle, battery and storage. */
public class Constraints {
    public static final Constraints NONE = new Constraints(NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L,
            Collections.emptySet());

    /**
     * This stub reads the network type through this public field; the library class exposes it
     * through getRequiredNetworkType() instead.
     */
    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set<?> contentUriTriggers;

    public Constraints(NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set<?> contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    public boolean requiresCharging() {
        return requiresCharging;
    }

    public boolean requiresDeviceIdle() {
        return requiresDeviceIdle;
    }

    public boolean requiresBatteryNotLow() {
        return requiresBatteryNotLow;
    }

    public boolean requiresStorageNotLow() {
        return requiresStorageNotLow;
    }

    @Override
    public String toString() {
        return "Constraints{network=" + requiredNetworkType + ", charging=" + requiresCharging + ", idle="
                + requiresDeviceIdle + ", batteryNotLow=" + requiresBatteryNotLow + ", storageNotLow="
                + requiresStorageNotLow + "}";
    }

    /** Builds constraints. */
    public static final class Builder {
        private NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        /**
         * This builder has no setter for charging or device idle, so build always passes false for
         * both; the library Builder has setRequiresCharging and setRequiresDeviceIdle.
         */
        private boolean requiresCharging;
        private boolean requiresDeviceIdle;
        private boolean requiresBatteryNotLow;
        private boolean requiresStorageNotLow;
        private final Set<Uri> contentUriTriggers = new LinkedHashSet<>();

        public Builder setRequiredNetworkType(NetworkType networkType) {
            this.requiredNetworkType = networkType;
            return this;
        }

        public Builder setRequiresBatteryNotLow(boolean value) {
            this.requiresBatteryNotLow = value;
            return this;
        }

        public Builder setRequiresStorageNotLow(boolean value) {
            this.requiresStorageNotLow = value;
            return this;
        }

        public Constraints build() {
            return new Constraints(requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                    requiresStorageNotLow, -1L, -1L, new LinkedHashSet<>(contentUriTriggers));
        }
    }
}
