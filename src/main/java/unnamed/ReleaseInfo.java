/*
 * An immutable value for one offered release. Its equality, hash and text form all cover the same
 * seven fields, so two listings of the same release compare equal field by field.
 */
package unnamed;

/**
 * One release of the app as the update listing describes it (the fields of a release entry:
 * version_code, version_name, apk_url, sha256, size_bytes, min_sdk, released_at).
 */
public final class ReleaseInfo implements Offer {
    public final long versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String sha256;
    public final long sizeBytes;
    public final long minSdk;
    /**
     * Kept as the listing's text; nothing here parses it.
     */
    public final String releasedAt;

    public ReleaseInfo(long versionCode, String versionName, String apkUrl, String sha256, long sizeBytes, long minSdk,
            String releasedAt) {
        Intrinsics.A(versionName, "versionName");
        Intrinsics.A(apkUrl, "apkUrl");
        Intrinsics.A(sha256, "sha256");
        Intrinsics.A(releasedAt, "releasedAt");
        // Every field is final, so a release never changes after it is built.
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
        ReleaseInfo release = (ReleaseInfo) other;
        // Longs compare by value with == and strings with equals; a single differing field, even
        // releasedAt, makes two releases unequal.
        return versionCode == release.versionCode && versionName.equals(release.versionName)
                && apkUrl.equals(release.apkUrl) && sha256.equals(release.sha256) && sizeBytes == release.sizeBytes
                && minSdk == release.minSdk && releasedAt.equals(release.releasedAt);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so a versionCode of 42 hashes to
        // 42; each later field's hash is then added after the running result is multiplied by 31.
        int result = Long.hashCode(versionCode);
        result = result * 31 + versionName.hashCode();
        result = result * 31 + apkUrl.hashCode();
        result = result * 31 + sha256.hashCode();
        result = result * 31 + Long.hashCode(sizeBytes);
        result = result * 31 + Long.hashCode(minSdk);
        return result * 31 + releasedAt.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field in full, including the download URL and the checksum.
        return "ReleaseInfo(versionCode=" + versionCode + ", versionName=" + versionName + ", apkUrl=" + apkUrl
                + ", sha256=" + sha256 + ", sizeBytes=" + sizeBytes + ", minSdk=" + minSdk + ", releasedAt="
                + releasedAt + ")";
    }
}
