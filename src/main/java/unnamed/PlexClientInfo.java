/*
 * Value describing a client device. Four fields come from the constructor and four are fixed
 * strings set at declaration. equals, hashCode and toString each walk all eight fields in one
 * fixed order, ending with deviceName.
 */
package unnamed;

public final class PlexClientInfo {
    public final String clientIdentifier;
    public final String version;
    public final String platformVersion;
    public final String model;
    /**
     * These four hold the same literals in every instance, so two instances can differ only in the
     * constructor fields.
     */
    public final String product = "Orbiview";
    public final String platform = "Android";
    public final String device = "Android TV";
    public final String deviceName = "Orbiview";

    public PlexClientInfo(String clientIdentifier, String version, String platformVersion, String model) {
        // Only platformVersion is passed to Cd0.A; the other three arguments are stored exactly as
        // given.
        Cd0.A(platformVersion, "platformVersion");
        this.clientIdentifier = clientIdentifier;
        this.version = version;
        this.platformVersion = platformVersion;
        this.model = model;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlexClientInfo)) return false;
        PlexClientInfo c = (PlexClientInfo) other;
        // All eight fields are compared through Cd0.u in declaration order; the four fixed ones
        // always match between two instances of this class.
        return Cd0.u(this.clientIdentifier, c.clientIdentifier)
                && Cd0.u(this.version, c.version)
                && Cd0.u(this.platformVersion, c.platformVersion)
                && Cd0.u(this.model, c.model)
                && Cd0.u(this.product, c.product)
                && Cd0.u(this.platform, c.platform)
                && Cd0.u(this.device, c.device)
                && Cd0.u(this.deviceName, c.deviceName);
    }

    public int hashCode() {
        // The hash starts from clientIdentifier.hashCode() called directly, so it needs a non-null
        // clientIdentifier; the six middle fields go through HashUtils.hashStep with multiplier
        // 31, and deviceName's hash is added last.
        int h = this.clientIdentifier.hashCode() * 31;
        h = HashUtils.hashStep(this.version, h, 31);
        h = HashUtils.hashStep(this.platformVersion, h, 31);
        h = HashUtils.hashStep(this.model, h, 31);
        h = HashUtils.hashStep(this.product, h, 31);
        h = HashUtils.hashStep(this.platform, h, 31);
        h = HashUtils.hashStep(this.device, h, 31);
        return h + this.deviceName.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PlexClientInfo(clientIdentifier=");
        sb.append(this.clientIdentifier);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", platformVersion=");
        sb.append(this.platformVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", deviceName=");
        // The last field and the closing parenthesis are handed to StringUtils.appendLast together
        // with the builder.
        return StringUtils.appendLast(sb, this.deviceName, ")");
    }
}
