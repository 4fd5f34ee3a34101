package unnamed;

import java.util.Objects;

/** One release named by the update listing, as offers show it: version code and name, lowest SDK. */
public final class ReleaseInfo {
    public final long versionCode;
    public final String versionName;
    public final int minSdk;

    public ReleaseInfo(long versionCode, String versionName, int minSdk) {
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.minSdk = minSdk;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReleaseInfo)) {
            return false;
        }
        ReleaseInfo that = (ReleaseInfo) other;
        return versionCode == that.versionCode && minSdk == that.minSdk && versionName.equals(that.versionName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(versionCode, versionName, minSdk);
    }

    @Override
    public String toString() {
        return "ReleaseInfo(versionCode=" + versionCode + ", versionName=" + versionName + ", minSdk=" + minSdk + ")";
    }
}
