package unnamed;

import com.dordavan.core.entitlement.integrity.EnvBridge;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * The signing-certificate check behind {@link PackageSignatureVerifier}. The certificates the app
 * expects are not in the Java code: the native library "sy_env" holds them and compares. This side
 * only hands it what was read (the channel's build number, then each certificate as the evaluator
 * gives it) and maps its answer. Without the library the call fails with a LinkageError, which
 * the status listener reports as an error; nothing here can make the check pass.
 */
public final class SignatureCheck {
    private SignatureCheck() {
    }

    public static SignatureCheckResult evaluate(List certificates, SignatureEvaluator evaluator, ReleaseChannel channel) {
        Intrinsics.checkNotNullParameter(certificates, "certificates");
        Intrinsics.checkNotNullParameter(evaluator, "evaluator");
        Intrinsics.checkNotNullParameter(channel, "channel");
        // With no certificate read there is nothing to compare.
        if (certificates.isEmpty()) {
            return SignatureCheckResult.NO_SIGNERS;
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

    /** The native answer's codes follow the result's order; any other code is an unknown answer. */
    private static SignatureCheckResult resultOf(int code) {
        SignatureCheckResult[] results = SignatureCheckResult.values();
        if (code < 0 || code >= SignatureCheckResult.UNKNOWN_ANSWER.ordinal()) {
            return SignatureCheckResult.UNKNOWN_ANSWER;
        }
        return results[code];
    }
}
