// Stand-in for library helpers (a SHA-256 digest in hex, StateFlow.collectAsState) merged under the renamed name CommonUtils.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Library helpers that the first-commit code calls through this holder. */
public class CommonUtils {
    protected CommonUtils() {
    }

    /** The SHA-256 digest of {@code text}'s UTF-8 bytes, in lower-case hex. */
    public static String digest(String text) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte value : hash) {
            hex.append(Character.forDigit((value >> 4) & 0xf, 16)).append(Character.forDigit(value & 0xf, 16));
        }
        return hex.toString();
    }

    /** {@code flow.collectAsState()}: the flow's latest value as state. */
    public static androidx.compose.runtime.State<Object> collectState(kotlinx.coroutines.flow.StateFlow<?> flow, Composer composer) {
        @SuppressWarnings("unchecked")
        kotlinx.coroutines.flow.StateFlow<Object> values = (kotlinx.coroutines.flow.StateFlow<Object>) flow;
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(values, null, composer.runtime, 0, 1);
    }
}
