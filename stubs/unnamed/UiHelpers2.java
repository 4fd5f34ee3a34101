// Stand-in for members that a minifier merged under the renamed name UiHelpers2; only the members whose callers are in the build.
package unnamed;

import java.util.Map;

/** Helpers of several origins merged under one name. Shared: add members in a block at the end. */
public final class UiHelpers2 {
    private UiHelpers2() {
    }

    // Written by entitle4 for KeystoreBlobCipher's failure report.
    /** The device facts that a failure report carries: the platform's API level. */
    public static Map buildDeviceInfoMap(int apiLevel) {
        return MapUtils.mapOf(new EntityEntry("api_level", String.valueOf(apiLevel)));
    }
}
