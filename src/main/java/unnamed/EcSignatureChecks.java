package unnamed;

import java.math.BigInteger;

/** Checks of ES256 signatures in their JWS form: r and s, 32 bytes each, big-endian. */
public final class EcSignatureChecks {
    /** The order n of the P-256 group. */
    private static final BigInteger ORDER = new BigInteger("ffffffff00000000ffffffffffffffffbce6faada7179e84f3b9cac2fc632551", 16);

    private EcSignatureChecks() {
    }

    /** Whether the 64 bytes hold r and s that are both in 1..n-1, as a valid signature's are. */
    public static boolean isCanonical(byte[] signature) {
        if (signature == null || signature.length != 64) {
            return false;
        }
        byte[] first = new byte[32];
        byte[] second = new byte[32];
        System.arraycopy(signature, 0, first, 0, 32);
        System.arraycopy(signature, 32, second, 0, 32);
        return inRange(new BigInteger(1, first)) && inRange(new BigInteger(1, second));
    }

    private static boolean inRange(BigInteger value) {
        return value.signum() > 0 && value.compareTo(ORDER) < 0;
    }
}
