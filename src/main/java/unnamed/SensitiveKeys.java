package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * The keys whose values diagnostics never show (passwords, tokens, device identities of the
 * portals), and the clean-up the redactor runs on text before its patterns. The list and the rules
 * are this project's choice: the callers show only that a key is tested and text is sanitised.
 */
public final class SensitiveKeys {
    /**
     * Sensitive key names, lower case with '_' between words. The portals' credentials (Xtream
     * username and password, Stalker mac / sn / device ids and signature) are here as well as the
     * usual token and secret names.
     */
    public static final List<String> keys = CollectionUtils.listOf(
        "password", "passwd", "pwd", "pass", "passphrase", "pin",
        "username", "user", "login", "email",
        "token", "access_token", "refresh_token", "id_token", "auth_token", "device_token", "bearer",
        "auth", "authorization", "proxy_authorization", "credentials", "credential",
        "secret", "client_secret", "device_secret", "api_key", "apikey", "x_api_key",
        "licence", "licence_key", "license", "license_key", "activation_code",
        "session", "session_id", "sessionid", "cookie", "set_cookie",
        "x_plex_token", "plex_token",
        "mac", "mac_address", "sn", "serial", "serial_number", "device_id", "device_id2", "signature", "sig");

    private SensitiveKeys() {
    }

    /**
     * True when the key, lower-cased with '-' and '.' read as '_', is a listed name or ends in
     * '_' and a listed name of four or more letters ("trakt_access_token", "db.password"), or
     * runs a listed name of five or more letters on ("plexToken" reads as "plextoken").
     */
    public static boolean isSensitiveKey(String key) {
        if (key == null || key.isEmpty()) {
            return false;
        }
        String name = key.toLowerCase(Locale.ROOT).replace('-', '_').replace('.', '_');
        for (String sensitive : keys) {
            if (name.equals(sensitive)) {
                return true;
            }
            if (sensitive.length() >= 4 && name.endsWith("_" + sensitive)) {
                return true;
            }
            if (sensitive.length() >= 5 && !sensitive.contains("_") && name.endsWith(sensitive)) {
                return true;
            }
        }
        return false;
    }

    /** The name the crash report filters use for {@link #isSensitiveKey}. */
    public static boolean isSensitive(String key) {
        return isSensitiveKey(key);
    }

    /**
     * Drops the invisible format characters (zero-width spaces and joiners, bidi controls, soft
     * hyphen, byte order mark) that could split a key or a token so that no pattern sees it, and
     * turns the other control characters, tab and line ends aside, into spaces.
     */
    public static String sanitize(String text) {
        StringBuilder builder = null;
        for (int index = 0; index < text.length(); index++) {
            char character = text.charAt(index);
            int type = Character.getType(character);
            boolean format = type == Character.FORMAT;
            boolean control = type == Character.CONTROL && character != '\t' && character != '\n' && character != '\r';
            if (format || control) {
                if (builder == null) {
                    builder = new StringBuilder(text.length());
                    builder.append(text, 0, index);
                }
                if (control) {
                    builder.append(' ');
                }
            } else if (builder != null) {
                builder.append(character);
            }
        }
        return builder == null ? text : builder.toString();
    }
}
