package unnamed;

/** The settings screen's "Show device info" dialog (model and version, for support). */
public final class DeviceInfoDialog implements DialogState {
    public static final DeviceInfoDialog INSTANCE = new DeviceInfoDialog();

    private DeviceInfoDialog() {
    }

    @Override
    public String toString() {
        return "DeviceInfo";
    }
}
