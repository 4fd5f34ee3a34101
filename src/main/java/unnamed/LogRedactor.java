/*
 * Scrubs diagnostic text in a fixed sequence. Input is clipped to about 8 KB, then passed through
 * SensitiveKeys.sanitize and TextNormalizer.normalize. Regex rewrites for credentials and tokens
 * come next, followed by a hand-written scan that blanks the values of sensitive key/value pairs.
 * A last round of rewrites covers MAC addresses, emails, storage paths and host names. Each step
 * sees the previous step's output, so reordering them changes what gets matched;
 * isFrameworkPackage, isSourceFileName and hashForIdentifier stand apart from this flow.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Redacts secrets, hosts, paths and personal data from diagnostic text.
 */
public final class LogRedactor implements Redactor {

    public static final LogRedactor INSTANCE = new LogRedactor();

    /**
     * Matches from the header name through the end of the line; the lookbehind stops matches
     * inside longer names such as x-cookie.
     */
    public static final CompiledRegex AUTH_HEADER = new CompiledRegex(
        "(?<![\\w.-])(authorization|proxy-authorization|www-authenticate|proxy-authenticate|cookie|set-cookie|x-api-key|api-key|x-auth-token|x-access-token|x-plex-token)\\s*:[^\\r\\n]*",
        0
    );
    /**
     * Same names as AUTH_HEADER in name=value form; the value stops at &, comma, semicolon, }, ]
     * or a line break, so the rest of a query string survives.
     */
    public static final CompiledRegex AUTH_QUERY_REL_ROOM = new CompiledRegex(
        "(?<![\\w.-])(authorization|proxy-authorization|www-authenticate|proxy-authenticate|cookie|set-cookie|x-api-key|api-key|x-auth-token|x-access-token|x-plex-token)\\s*=[^&,;}\\]\\r\\n]*",
        0
    );
    /**
     * Requires at least 8 token characters after Bearer, so a short word following it is left
     * alone.
     */
    public static final CompiledRegex BEARER_TOKEN = new CompiledRegex("\\bBearer\\s+[\\w.\\-+/=]{8,}", 0);
    /**
     * Four groups of five characters after the SYL prefix, each optionally separated by space,
     * underscore, hyphen or a Unicode hyphen; the character class leaves out U.
     */
    public static final CompiledRegex LICENCE_KEY = new CompiledRegex(
        "SYL[ _\\-\u2010\u2011]?(?:[0-9A-TV-Z]{5}[ _\\-\u2010\u2011]?){3}[0-9A-TV-Z]{5}",
        0
    );
    public static final CompiledRegex SDS_SECRET = new CompiledRegex("sds_[0-9A-Za-z]{24,}+");
    /**
     * Three dot-separated base64url parts beginning with eyJ, the first two at least 6 characters
     * each; possessive quantifiers prevent backtracking.
     */
    public static final CompiledRegex JWT = new CompiledRegex(
        "(?<![A-Za-z0-9_\\-])eyJ[A-Za-z0-9_\\-]{6,}+\\.[A-Za-z0-9_\\-]{6,}+\\.[A-Za-z0-9_\\-]*+"
    );
    /** A key of up to 64 name characters, an optional (escaped) closing quote, optional whitespace, then '=' or ':'. Boundary classes stop matches inside longer names. */
    public static final CompiledRegex KEY_VALUE_SECRET = new CompiledRegex(
        "(?<![A-Za-z0-9_.\\-])([A-Za-z0-9_.\\-]{1,64}+)(?![A-Za-z0-9_.\\-])(?:\\\\?[\"'])?\\s{0,256}+[=:]\\s{0,256}+"
    );

    /**
     * ASCII whitespace only (space, tab, LF, vertical tab, form feed, CR); it ends unquoted values
     * and long quoted scans in redact.
     */
    public static boolean isWhitespaceChar(char ch) {
        return ch == ' ' || ch == '\t' || ch == '\n' || ch == 11 || ch == '\f' || ch == '\r';
    }

    public static final CompiledRegex URL_HOST = new CompiledRegex(
        "(?i)(resolve host\\s+[\"'])([^\"'\\r\\n]{1,253})([\"'])"
    );
    public static final CompiledRegex HOSTNAME_VERIFIED = new CompiledRegex(
        "(?i)(\\bHostname\\s+)(\\S{1,253})(\\s+not verified)"
    );
    public static final CompiledRegex DN_VALUE = new CompiledRegex("(?<![\\w.-])(DN|(?i:subjectAltNames))\\s*:[^\\r\\n]*");
    public static final CompiledRegex CN = new CompiledRegex("(?<![\\w.-])CN\\s*=\\s*[^,\\s\\r\\n]{1,253}");
    // Prefers a domain-shaped host; otherwise takes a token that ends the line or precedes ": ".
    public static final CompiledRegex UNKNOWN_HOST = new CompiledRegex(
        "(?i)(UnknownHostException\\s*:[ \\t]*)(?:((?<![\\w.-])(?:[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.){1,12}(?:[Xx][Nn]--[A-Za-z0-9-]{1,59}|[A-Za-z]{2,24})\\b)|(\\S{1,253}+)(?=[\\r\\n]|$)|([^\\s:\"']{1,253}+)(?=:[ \\t]))"
    );
    public static final CompiledRegex DNS_LOOKUP_HOST = new CompiledRegex("(?i)((?:returned no addresses for|dns lookup of)\\s+)([^\\s\"'\\r\\n]{1,253}+)");
    public static final CompiledRegex NO_ROUTE_HOST = new CompiledRegex("(?i)(\\bNo route to\\s+)([^\\s:\"'\\r\\n]{1,253}+)(?=:\\d)");
    /**
     * Matches host names only when followed by a port of 1–5 digits (not more) or a slash, so bare
     * dotted words with no port or path are not touched.
     */
    public static final CompiledRegex HOST_PORT = new CompiledRegex(
        "(?<![\\w.-])(?:[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.){1,12}(?:[Xx][Nn]--[A-Za-z0-9-]{1,59}|[A-Za-z]{2,24})\\b\\.?(?=:\\d{1,5}(?!\\d)|/)"
    );
    public static final List<String> FRAMEWORK_PACKAGE_PREFIXES = CollectionsUtil.listOf(
        "java.", "javax.", "kotlin.", "kotlinx.", "android.", "androidx.", "com.google.", "com.android.", "com.amazon.",
        "com.dordavan.", "okhttp3.", "okio.", "dagger.", "io.sentry.", "org.chromium.", "org.jetbrains.",
        "dalvik.", "libcore."
    );
    public static final List<String> SOURCE_FILE_EXTENSIONS = CollectionsUtil.listOf(
        ".kt", ".kts", ".java", ".cpp", ".aidl"
    );
    public static final CompiledRegex HOST_NAME = new CompiledRegex(
        "(?<![\\w.-])(?:[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.){1,12}(?:[Xx][Nn]--[A-Za-z0-9-]{1,59}|[A-Za-z]{2,24})\\b"
    );

    public static final CompiledRegex EMAIL = new CompiledRegex("(?<![A-Za-z0-9._%+-])[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    public static final CompiledRegex MAC_ADDRESS = new CompiledRegex(
        "\\b[0-9A-Fa-f]{2}(?::[0-9A-Fa-f]{2}){5}\\b"
    );
    /**
     * Lazily matches up to 160 characters ending at the first 2–4 character extension;
     * STORAGE_PATH runs after it and takes everything up to whitespace, a quote or ')'.
     */
    public static final CompiledRegex STORAGE_PATH_EXT = new CompiledRegex(
        "/(?:storage|sdcard|data|mnt)/[^\"'\\n]{0,160}?\\.[A-Za-z0-9]{2,4}\\b"
    );
    public static final CompiledRegex STORAGE_PATH = new CompiledRegex(
        "/(?:storage|sdcard|data|mnt)/[^\\s\"')]+"
    );

    /**
     * Returns true on the first prefix in FRAMEWORK_PACKAGE_PREFIXES that packageName starts with,
     * false when none does.
     */
    public static boolean isFrameworkPackage(String packageName) {
        for (String frameworkPackagePrefix : FRAMEWORK_PACKAGE_PREFIXES) {
            if (NumberParser.startsWith(packageName, frameworkPackagePrefix, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A hit counts when it is a framework package name or ends in one of SOURCE_FILE_EXTENSIONS,
     * e.g. Foo.kt.
     */
    public static boolean isSourceFileName(String hit) {
        if (isFrameworkPackage(hit)) {
            return true;
        }
        for (String sourceFileExtension : SOURCE_FILE_EXTENSIONS) {
            if (NumberParser.endsWith(hit, sourceFileExtension, true)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String redact(String value) {
        // Empty input returns the same instance and skips every pass.
        if (value.length() == 0) {
            return value;
        }
        String redacted = value;
        // Bound work: clip oversized input.
        if (redacted.length() > 8192) {
            // Clip on a whitespace boundary when one lies close to the limit.
            String cutoff = TextOps.take(8192, redacted);
            int cutAt = -1;
            for (int index = cutoff.length() - 1; index >= 0; index--) {
                if (Assertions.isWhitespace(cutoff.charAt(index))) {
                    cutAt = index;
                    break;
                }
            }
            // E.g. with the last whitespace at index 8000 the text is cut to 8000 characters; at
            // index 7000 the hard 8192 cut is kept.
            if (cutAt >= 7936) {
                cutoff = TextOps.take(cutAt, cutoff);
            }
            redacted = cutoff;
        }
        String norm = SensitiveKeys.sanitize(redacted);
        String redacted2 = TextNormalizer.normalize(norm);
        // Credential patterns run before the key/value scan, so headers and tokens are already
        // replaced when that scan looks for sensitive keys.
        String replace = AUTH_HEADER.replace(redacted2, new IndexedLambda(15));
        String replace2 = AUTH_QUERY_REL_ROOM.replace(replace, new IndexedLambda(19));
        String replace3 = BEARER_TOKEN.replace(replace2, "Bearer ██");
        String replace4 = LICENCE_KEY.replace(replace3, "<licence-key>");
        String replace5 = JWT.replace(replace4, "<jwt>");
        String redacted4 = SDS_SECRET.replace(replace5, "<device-secret>");
        // Uses the raw matcher because the value's extent is found by hand, beyond the end of the
        // regex match.
        Matcher m = KEY_VALUE_SECRET.pattern.matcher(redacted4);
        int cursor = 0;
        int copyFrom = 0;
        StringBuilder stringBuilder = null;
        // Each round moves cursor strictly forward, past the key or past the value, so the loop
        // ends once cursor reaches the end of the text.
        while (cursor < redacted4.length() && m.find(cursor)) {
            List<String> list = SensitiveKeys.keys;
            String key = m.group(1);
            if (SensitiveKeys.isSensitiveKey(key)) {
                int valueStart = m.end();
                int limit = Math.min(redacted4.length(), valueStart + 256);
                int valueStart2;
                // The regex already took up to 256 whitespace characters; up to 256 more are
                // skipped here so the value starts at its first visible character.
                for (valueStart2 = valueStart; valueStart2 < limit && Assertions.isWhitespace(redacted4.charAt(valueStart2)); valueStart2++) {
                }
                IndexRange valueRange;
                if (valueStart2 < redacted4.length()) {
                    // A value opening with backslash-quote, as in key=\"abc\", is scanned as
                    // quoted with an escaped closing quote.
                    boolean escapedQuote = redacted4.charAt(valueStart2) == '\\' && valueStart2 + 1 < redacted4.length()
                            && (redacted4.charAt(valueStart2 + 1) == '"' || redacted4.charAt(valueStart2 + 1) == '\'');
                    int quoteAt = escapedQuote ? valueStart2 + 1 : valueStart2;
                    char first = redacted4.charAt(quoteAt);
                    // An unquoted value ends at ASCII whitespace or any of & / | " ' # , ; } ];
                    // e.g. in k=abc&x=1 with k sensitive, only abc is replaced, giving k=██&x=1.
                    if (first != '"' && first != '\'') {
                        int idx = valueStart2;
                        while (idx < redacted4.length() && !isWhitespaceChar(redacted4.charAt(idx)) && !TextOps.contains("&/|\"'#,;}]", redacted4.charAt(idx))) {
                            idx++;
                        }
                        valueRange = AppHelpers2.makeRange(valueStart2, idx);
                    } else {
                        int idx2 = quoteAt + 1;
                        // Cap unterminated-quote scans: past 512 characters the value also ends at whitespace.
                        int max = quoteAt + 513;
                        int position;
                        for (position = idx2; position < redacted4.length(); position++) {
                            char charAt2 = redacted4.charAt(position);
                            // In escaped mode the value ends at a backslash followed by the same
                            // quote; otherwise it ends at the bare quote, and a backslash skips
                            // the character after it.
                            if (escapedQuote) {
                                if (charAt2 == '\\' && position + 1 < redacted4.length() && redacted4.charAt(position + 1) == first) {
                                    break;
                                }
                            } else {
                                if (charAt2 == first) {
                                    break;
                                }
                                if (charAt2 == '\\') {
                                    position++;
                                }
                            }
                            if (position >= max && isWhitespaceChar(charAt2)) {
                                break;
                            }
                        }
                        // An unterminated quote takes the value to the end of the text; the
                        // opening quote stays outside the range.
                        valueRange = AppHelpers2.makeRange(idx2, Math.min(position, redacted4.length()));
                    }
                } else {
                    valueRange = IndexRange.EMPTY;
                }
                boolean empty = valueRange.isEmpty();
                int last = valueRange.last;
                if (!empty) {
                    if (stringBuilder == null) {
                        stringBuilder = new StringBuilder(redacted4.length());
                    }
                    // The builder is created on the first replacement only; text since the
                    // previous replacement is copied, the value becomes ██, and copying resumes
                    // after it.
                    stringBuilder.append(redacted4, copyFrom, valueRange.first).append("██");
                    copyFrom = last + 1;
                }
                // For an empty value, valueStart still moves the cursor past the key.
                cursor = Math.max(valueStart, last + 1);
            } else {
                // Resumes just after a non-sensitive key, so a key inside its value can still
                // match: in foo=token=abc the next find starts at token.
                cursor = m.end(1);
            }
        }
        // With no replacement, the string from the regex passes is used unchanged.
        if (stringBuilder != null) {
            redacted4 = stringBuilder.append(redacted4, copyFrom, redacted4.length()).toString();
        }
        String replace7 = MAC_ADDRESS.replace(redacted4, "<mac>");
        String replace8 = EMAIL.replace(replace7, "<email>");
        String replace9 = STORAGE_PATH_EXT.replace(replace8, new IndexedLambda(20));
        String replace10 = STORAGE_PATH.replace(replace9, new IndexedLambda(21));
        String replace11 = URL_HOST.replace(replace10, new IndexedLambda(22));
        String replace12 = HOSTNAME_VERIFIED.replace(replace11, new IndexedLambda(23));
        String replace13 = DN_VALUE.replace(replace12, new IndexedLambda(24));
        // CN values become a fixed CN=<host>, which also drops any spaces around the equals sign.
        String replace14 = CN.replace(replace13, "CN=<host>");
        String replace15 = UNKNOWN_HOST.replace(replace14, new IndexedLambda(25));
        String replace16 = DNS_LOOKUP_HOST.replace(replace15, new IndexedLambda(26));
        String replace17 = NO_ROUTE_HOST.replace(replace16, new IndexedLambda(27));
        String replace18 = HOST_PORT.replace(replace17, new IndexedLambda(16));
        // Compares the clipped length with the input's, so the marker is added only when clipping
        // happened.
        return redacted.length() < value.length() ? StringConcat.concat(replace18, "…<truncated>") : replace18;
    }

    /** Short tag built from the first four bytes of the SHA-256 digest of {@code raw}. */
    public static String hashForIdentifier(String raw) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = raw.getBytes(Charsets.UTF_8);
            byte[] digest = messageDigest.digest(bytes);
            Iterable prefixBytes = EmptyListHolder.INSTANCE;
            // SHA-256 digests are 32 bytes, so this branch is the one taken; the other branches
            // keep a shorter digest whole.
            if (4 < digest.length) {
                ArrayList<Byte> list = new ArrayList<>(4);
                int count = 0;
                for (byte digestByte : digest) {
                    list.add(digestByte);
                    if (++count == 4) {
                        break;
                    }
                }
                prefixBytes = list;
            } else if (digest.length != 0) {
                if (digest.length != 1) {
                    ArrayList<Byte> list = new ArrayList<>(digest.length);
                    for (byte digestByte : digest) {
                        list.add(digestByte);
                    }
                    prefixBytes = list;
                } else {
                    prefixBytes = SingletonLists.of(digest[0]);
                }
            }
            // Bytes are joined with no separator, each formatted by IndexedLambda(18), and wrapped
            // as <path:…>.
            return StringConcat.concat3("<path:", CollectionUtils.joinToString(prefixBytes, "", null, null, new IndexedLambda(18), 30), ">");
        } catch (Throwable thrown) {
            // Checked exceptions such as NoSuchAlgorithmException propagate as they are, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isSensitiveKey(String key) {
        // Defers entirely to SensitiveKeys, the same check the key/value scan in redact uses.
        return SensitiveKeys.isSensitiveKey(key);
    }

    /** Rethrows {@code thrown} unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
