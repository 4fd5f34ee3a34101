// Stand-in for androidx.lifecycle.Lifecycle.State under a renamed name.
package unnamed;

import androidx.lifecycle.Lifecycle;

/** A lifecycle state under the name the Java code compares against; the same constants as Lifecycle.State. */
public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public static LifecycleStage of(Lifecycle.State state) {
        return valueOf(state.name());
    }

    public boolean isAtLeast(LifecycleStage other) {
        return compareTo(other) >= 0;
    }
}
