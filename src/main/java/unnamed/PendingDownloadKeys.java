package unnamed;

public final class PendingDownloadKeys {

    /** Storage key for an instance's pending downloads: the instance id prefixed with "pd:". */
    public static String keyFor(String instanceId) {
        Cd0.A(instanceId, "instanceId");
        // The prefix is fixed, so distinct instance ids always map to distinct keys.
        return "pd:".concat(instanceId);
    }
}
