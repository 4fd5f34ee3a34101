package unnamed;

import java.util.Objects;

/**
 * One release named by the update listing (ReleaseManifestParser.parseRelease): version code and
 * name, where the APK is and its SHA-256 and size, the lowest SDK it runs on, when it was released.
 */
public final class ReleaseInfo {
    public final long versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String sha256;
    public final long sizeBytes;
    public final long minSdk;
    public final String releasedAt;

    public ReleaseInfo(long versionCode, String versionName, String apkUrl, String sha256, long sizeBytes, long minSdk, String releasedAt) {
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(apkUrl, "apkUrl");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        Intrinsics.checkNotNullParameter(releasedAt, "releasedAt");
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.minSdk = minSdk;
        this.releasedAt = releasedAt;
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
        return versionCode == that.versionCode && sizeBytes == that.sizeBytes && minSdk == that.minSdk
                && versionName.equals(that.versionName) && apkUrl.equals(that.apkUrl) && sha256.equals(that.sha256)
                && releasedAt.equals(that.releasedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(versionCode, versionName, apkUrl, sha256, sizeBytes, minSdk, releasedAt);
    }

    @Override
    public String toString() {
        return "ReleaseInfo(versionCode=" + versionCode + ", versionName=" + versionName + ", apkUrl=" + apkUrl
                + ", sha256=" + sha256 + ", sizeBytes=" + sizeBytes + ", minSdk=" + minSdk + ", releasedAt=" + releasedAt + ")";
    }
}
