package unnamed;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

/**
 * Public keys on the P-256 curve (secp256r1) given as their two 32-byte coordinates, as the update
 * keysets and the trust state file carry them: a check that the point lies on the curve, and the
 * key itself for signature checks. It only reads public keys.
 */
public class EcPoints {
    /** The field prime p of P-256. */
    private static final BigInteger P = new BigInteger("ffffffff00000001000000000000000000000000ffffffffffffffffffffffff", 16);
    /** The curve's b; its a is -3. */
    private static final BigInteger B = new BigInteger("5ac635d8aa3a93e7b3ebbd55769886bc651d06b0cc53b0f63bce3c3e27d2604b", 16);

    protected EcPoints() {
    }

    /** Whether the 32-byte big-endian coordinates name a point of P-256 (not the point at infinity). */
    public static boolean isOnCurve(byte[] x, byte[] y) {
        if (x == null || y == null || x.length != 32 || y.length != 32) {
            return false;
        }
        BigInteger px = new BigInteger(1, x);
        BigInteger py = new BigInteger(1, y);
        if (px.compareTo(P) >= 0 || py.compareTo(P) >= 0) {
            return false;
        }
        // y^2 = x^3 - 3x + b (mod p)
        BigInteger left = py.multiply(py).mod(P);
        BigInteger right = px.pow(3).subtract(px.multiply(BigInteger.valueOf(3))).add(B).mod(P);
        return left.equals(right);
    }

    /** The P-256 public key at the point, or null when it is not one. */
    public static ECPublicKey toPublicKey(byte[] x, byte[] y) {
        if (!isOnCurve(x, y)) {
            return null;
        }
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec("secp256r1"));
            ECParameterSpec curve = parameters.getParameterSpec(ECParameterSpec.class);
            ECPoint point = new ECPoint(new BigInteger(1, x), new BigInteger(1, y));
            return (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, curve));
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
