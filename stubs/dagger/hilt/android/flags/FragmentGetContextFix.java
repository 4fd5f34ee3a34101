// Stand-in for Hilt's dagger.hilt.android.flags.FragmentGetContextFix (entry point only).
package dagger.hilt.android.flags;

import java.util.Set;

/** The flag set that turns off Hilt's fragment getContext fix; the component serves it. */
public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    /** Entry point on the singleton component that yields the flag set. */
    public interface FragmentGetContextFixEntryPoint {
        Set getDisableFragmentGetContextFix();
    }
}
