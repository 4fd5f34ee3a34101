package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A one-argument function over signing certificates, chosen by kind. Kind 25 is the verifier's
 * evaluator: it gives a certificate's SHA-256 digest, the form in which {@link SignatureCheck}
 * hands certificates to the native check. Kind 24, the verifier's fallback evaluator, is built but
 * no caller applies it, so it is not written.
 */
public final class SignatureEvaluator implements Function1 {
    public final int kind;

    public SignatureEvaluator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object certificate) {
        if (kind != 25) {
            throw new IllegalArgumentException("SignatureEvaluator kind " + kind + " is not written");
        }
        try {
            return MessageDigest.getInstance("SHA-256").digest((byte[]) certificate);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
