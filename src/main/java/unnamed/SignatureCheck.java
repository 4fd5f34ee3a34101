package unnamed;

import com.dordavan.core.entitlement.integrity.EnvBridge;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * The signing-certificate check behind {@link PackageSignatureVerifier}. The certificates the app
 * expects are not in the Java code: the native library "sy_env" holds them and compares. This side
 * only hands it what was read (the channel's build number, then each certificate as the evaluator
 * gives it) and maps its answer. Without the library the call fails with a LinkageError, which is
 * left to the caller (the status listener reports an error and looks for the reason); nothing here
 * can make the check pass.
 */
public final class SignatureCheck {
    private SignatureCheck() {
    }

    public static SignerCheckResult evaluate(List certificates, SignatureEvaluator evaluator, ReleaseChannel channel) {
        Intrinsics.checkNotNullParameter(certificates, "certificates");
        Intrinsics.checkNotNullParameter(evaluator, "evaluator");
        Intrinsics.checkNotNullParameter(channel, "channel");
        // With no certificate read there is nothing to compare.
        if (certificates.isEmpty()) {
            return SignerCheckResult.ABSENT;
        }
        byte[] facts = facts(certificates, evaluator, channel);
        EnvBridge.INSTANCE.ensureLoaded();
        return resultOf(EnvBridge.envCheck(facts, facts.length));
    }

    /** The bytes handed to the native check: the build number (big-endian), then each evaluated certificate. */
    private static byte[] facts(List certificates, SignatureEvaluator evaluator, ReleaseChannel channel) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buildNumber = channel.buildNumber;
        out.write(buildNumber >>> 24);
        out.write(buildNumber >>> 16);
        out.write(buildNumber >>> 8);
        out.write(buildNumber);
        for (Object certificate : certificates) {
            byte[] evaluated = (byte[]) evaluator.invoke(certificate);
            out.write(evaluated, 0, evaluated.length);
        }
        return out.toByteArray();
    }

    /**
     * The native answer's codes 0 to 3 follow the result's order (valid, mismatch, absent, error);
     * any other code is taken as an error.
     */
    private static SignerCheckResult resultOf(int code) {
        if (code < 0 || code > SignerCheckResult.ERROR.ordinal()) {
            return SignerCheckResult.ERROR;
        }
        return SignerCheckResult.values()[code];
    }
}
