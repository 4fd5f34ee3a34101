package unnamed;

/**
 * What the licence screen's support panel shows about this device: the app version, the device
 * model and type, so the user can quote them when contacting support.
 */
public final class SupportState {
    public final String appVersion;
    public final String deviceModel;
    public final String deviceType;

    public SupportState(String appVersion, String deviceModel, String deviceType) {
        this.appVersion = appVersion;
        this.deviceModel = deviceModel;
        this.deviceType = deviceType;
    }

    /** The lines the panel lists. */
    public final String[] lines() {
        return new String[] {"App version " + appVersion, "Device " + deviceModel, deviceType};
    }
}
