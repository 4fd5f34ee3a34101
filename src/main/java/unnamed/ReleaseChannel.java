/*
 * Three channels, each carrying a fixed int buildNumber passed to its constructor.
 */
package unnamed;

public enum ReleaseChannel {
    PRODUCTION(1514258853),
    RELEASEDEV(1514259126),
    CI(1514259399);

    public final int buildNumber;

    ReleaseChannel(int buildNumber) {
        this.buildNumber = buildNumber;
    }
}
