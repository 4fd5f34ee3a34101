package unnamed;

/** Another name of {@link EcPoints}, under which the trust state file's reader checks its keys. */
public final class EcKeyUtils extends EcPoints {
    private EcKeyUtils() {
    }

    /** {@link EcPoints#isOnCurve}: the coordinates name a P-256 point. */
    public static boolean isValidPair(byte[] x, byte[] y) {
        return isOnCurve(x, y);
    }
}
