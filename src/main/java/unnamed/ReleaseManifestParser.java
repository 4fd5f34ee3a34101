/*
 * Checks release entries read as JsonObject values. The sets hold the expected top-level, channel,
 * release and vc/sha256 key names. comparator is built by T8.w from
 * WithdrawnEntryOrder.VERSION_CODE and SHA256. parseRelease returns a ReleaseInfo or null and uses
 * stringOrNull for each text field except sha256.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public abstract class ReleaseManifestParser {
    /**
     * Read as a regular expression, this pattern text allows exactly 64 lowercase hex characters.
     * Uppercase letters, a prefix or extra characters fall outside it.
     */
    public static final t21 SHA256_PATTERN = new t21("^[0-9a-f]{64}$");
    public static final Set topLevelKeys = pe1.J(new String[]{"schema", "app", "application_id", "seq", "generated_at", "channels", "keyset_version", "withdrawn"});
    public static final Set channelKeys = pe1.J(new String[]{"stable", "beta"});
    public static final Set releaseKeys = pe1.J(new String[]{"version_code", "version_name", "apk_url", "sha256", "size_bytes", "min_sdk", "released_at"});
    public static final Set vcShaKeys = pe1.J(new String[]{"vc", "sha256"});
    public static final Uw comparator = T8.w(WithdrawnEntryOrder.VERSION_CODE, WithdrawnEntryOrder.SHA256);

    // Returns null unless every release field is present and within range.
    public static ReleaseInfo parseRelease(JsonValue value) {
        JsonObject lq;
        if (value instanceof JsonObject) {
            lq = (JsonObject) value;
        } else {
            lq = null;
        }
        if (lq == null) {
            return null;
        }
        // The key check runs before any field is read. After that, each field must also have the
        // right JSON type, or the result is null.
        if (!lq.hasKeys(releaseKeys)) {
            return null;
        }
        LinkedHashMap members = lq.members;
        Object o = members.get("version_code");
        JsonNumber jq;
        if (o instanceof JsonNumber) {
            jq = (JsonNumber) o;
        } else {
            jq = null;
        }
        if (jq != null) {
            // version_code, size_bytes and min_sdk are taken as longs from JsonNumber.value.
            long a = jq.value;
            String s = stringOrNull((JsonValue) members.get("version_name"));
            if (s == null) {
                return null;
            }
            String s1 = stringOrNull((JsonValue) members.get("apk_url"));
            if (s1 == null) {
                return null;
            }
            Object o1 = members.get("sha256");
            JsonString mq;
            if (o1 instanceof JsonString) {
                mq = (JsonString) o1;
            } else {
                mq = null;
            }
            if (mq != null) {
                // sha256 is read from JsonString directly, so stringOrNull's length limit does not
                // apply to it; the SHA256_PATTERN check further down must pass instead.
                String a1 = mq.value;
                Object o2 = members.get("size_bytes");
                JsonNumber jq2;
                if (o2 instanceof JsonNumber) {
                    jq2 = (JsonNumber) o2;
                } else {
                    jq2 = null;
                }
                if (jq2 != null) {
                    long a2 = jq2.value;
                    Object o3 = members.get("min_sdk");
                    JsonNumber jq3;
                    if (o3 instanceof JsonNumber) {
                        jq3 = (JsonNumber) o3;
                    } else {
                        jq3 = null;
                    }
                    if (jq3 != null) {
                        long a3 = jq3.value;
                        String s2 = stringOrNull((JsonValue) members.get("released_at"));
                        if (s2 == null) {
                            return null;
                        }
                        // The allowed ranges are version_code 1 to 2147483647 (Integer.MAX_VALUE),
                        // size_bytes 1 to 268435456 (2^28 bytes) and min_sdk 1 to 10000. For
                        // example, a size_bytes of 300000000 gives null.
                        if (a >= 1) {
                            if (a <= 2147483647L && SHA256_PATTERN.e(a1) && a2 >= 1 && a2 <= 268435456 && a3 >= 1 && a3 <= 10000) {
                                return new ReleaseInfo(a, s, s1, a1, a2, a3, s2);
                            }
                            return null;
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Returns a value only for a JsonString. Any other JSON type gives null.
     */
    public static String stringOrNull(JsonValue value) {
        JsonString mq;
        if (value instanceof JsonString) {
            mq = (JsonString) value;
        } else {
            mq = null;
        }
        if (mq == null) {
            return null;
        }
        String a = mq.value;
        // Only lengths from 1 to 512 chars pass. For example, a 513-char version_name makes
        // parseRelease return null.
        if (a.length() == 0 || a.length() > 512) {
            return null;
        }
        return a;
    }
}
