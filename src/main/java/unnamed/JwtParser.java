/*
 * Checks the shape of a three-part, dot-separated ES256 token and extracts its key id, returning
 * Malformed, MissingKid, BadSignature or Valid. The header is checked first, then the payload,
 * then the signature, so a bad header is reported even when later parts are broken too.
 */
package unnamed;

import java.util.List;

public abstract class JwtParser {

    /**
     * Key ids are 1 to 64 lowercase letters, digits and hyphens, and may not start with a hyphen.
     */
    public static final CompiledRegex KID_PATTERN = new CompiledRegex("^[a-z0-9][a-z0-9-]{0,63}$");

    public static ParseResult parse(String line, String expectedType) {
        Intrinsics.checkNotNullParameter(line, "line");

        List split = StringsKt.split(line, new char[]{'.'}, 0, 6);
        if (split.size() != 3) {
            return Malformed.INSTANCE;
        }

        String headerB64 = (String) split.get(0);
        String payloadB64 = (String) split.get(1);
        String sigB64 = (String) split.get(2);
        byte[] headerBytes = Base64Decoder.decode(headerB64);
        if (headerBytes == null) {

            return Malformed.INSTANCE;
        }

        String kid = null;

        int headByte = 0;

        // The header must consist of printable ASCII only
        while (true) {
            int headPos = headByte;
            if (headPos >= headerBytes.length) {

                String headStr = new String(headerBytes, Charsets.UTF_8);
                // The header must read exactly
                // {"alg":"ES256","kid":"<kid>","typ":"<expectedType>"}, with no spaces and no
                // reordered fields.
                String expectedSuffix = "\",\"typ\":\"" + expectedType + "\"}";
                // 22 is the prefix length; the length check stops prefix and suffix from
                // overlapping before the substring is taken.
                if (StringsJvmKt.startsWith(headStr, "{\"alg\":\"ES256\",\"kid\":\"", false) && StringsJvmKt.endsWith(headStr, expectedSuffix, false) && headStr.length() >= 22 + expectedSuffix.length()) {
                    String kidCandidate = headStr.substring(22, headStr.length() - expectedSuffix.length());
                    Intrinsics.checkNotNullExpressionValue(kidCandidate, "substring(...)");
                    if (KID_PATTERN.matches(kidCandidate)) {
                        kid = kidCandidate;
                    } else {
                        kid = null;
                    }
                }
                if (kid == null) {
                    return MissingKid.INSTANCE;
                }
                // The payload is only checked for decodability; Valid keeps its Base64 text.
                if (Base64Decoder.decode(payloadB64) == null) {
                    return Malformed.INSTANCE;
                }
                byte[] sigBytes = Base64Decoder.decode(sigB64);
                // The signature must decode to exactly 64 bytes and pass the canonical check;
                // Valid holds the kid, the UTF-8 bytes of header.payload and the raw signature.
                return sigBytes == null ? Malformed.INSTANCE : sigBytes.length != 64 ? Malformed.INSTANCE : !EcSignatureChecks.isCanonical(sigBytes) ? BadSignature.INSTANCE : new Valid(new SignedToken(kid, StringUtils.concat(headerB64, ".", payloadB64).getBytes(Charsets.UTF_8), payloadB64, sigBytes));
            }
            int bVal = headerBytes[headPos] & 0xFF;
            if (bVal < 32 || bVal > 126) {
                break;
            } else {
                headByte = headPos + 1;
            }
        }
        // A byte outside 32 to 126 ends the scan and is reported as MissingKid rather than
        // Malformed.
        return MissingKid.INSTANCE;
    }
}
