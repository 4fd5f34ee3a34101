/*
 * Immutable auth state value holding a device code, its expiry time as a long, and activation and
 * QR URLs, compared and hashed by all four fields.
 */
package unnamed;

public final class DeviceCode implements AuthStateValue {
    public final String code;
    public final long expiresAt;
    public final String activationUrl;
    public final String qrUrl;

    /**
     * The constructor takes expiresAt first, unlike the field order; only code is null-checked, so
     * both URLs may be null.
     */
    public DeviceCode(long j, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "code");
        this.code = str;
        this.expiresAt = j;
        this.activationUrl = str2;
        this.qrUrl = str3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCode)) {
            return false;
        }
        DeviceCode deviceCode = (DeviceCode) obj;
        if (!Intrinsics.areEqual(this.code, deviceCode.code) || this.expiresAt != deviceCode.expiresAt || !Intrinsics.areEqual(this.activationUrl, deviceCode.activationUrl) || !Intrinsics.areEqual(this.qrUrl, deviceCode.qrUrl)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.code.hashCode();
        long j = this.expiresAt;
        // Folds code, expiresAt and the two URLs with a 31 multiplier, a null URL contributing 0;
        // with both URLs null, only code and expiresAt shape the hash apart from the multipliers.
        int i = (((hashCode * 31) + ((int) (j ^ (j >>> 32)))) * 31) + (this.activationUrl == null ? 0 : this.activationUrl.hashCode());
        String str = this.qrUrl;
        return (i * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The string form is labelled Code rather than with the class name.
        StringBuilder sb = new StringBuilder("Code(code=");
        sb.append(this.code);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", activationUrl=");
        sb.append(this.activationUrl);
        sb.append(", qrUrl=");
        return StringUtils.appendTail(sb, this.qrUrl, ")");
    }
}
