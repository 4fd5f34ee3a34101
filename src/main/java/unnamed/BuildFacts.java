/*
 * Immutable value holding a device SDK level and an application id. equals uses just these two
 * fields, while the hash and text form also include a constant version code of 20.
 */
package unnamed;

public final class BuildFacts {
    public final int deviceSdkInt;
    public final String applicationId;

    public BuildFacts(int deviceSdkInt, String applicationId) {
        this.deviceSdkInt = deviceSdkInt;
        this.applicationId = applicationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuildFacts)) {
            return false;
        }
        BuildFacts buildFacts = (BuildFacts) other;
        if (deviceSdkInt != buildFacts.deviceSdkInt) {
            return false;
        }
        // applicationId must be non-null here and in hashCode, because both call methods on it
        // directly.
        return applicationId.equals(buildFacts.applicationId);
    }

    /**
     * Example: deviceSdkInt 34 gives (620 + 34) * 31 = 20274, which is added to the id's string
     * hash; a large sum wraps around.
     */
    @Override
    public final int hashCode() {
        // The installed version code is fixed at 20 and still takes part in the hash.
        return applicationId.hashCode() + ((20 * 31 + deviceSdkInt) * 31);
    }

    @Override
    public final String toString() {
        return "BuildFacts(installedVersionCode=20, deviceSdkInt=" + deviceSdkInt + ", applicationId=" + applicationId + ")";
    }
}
