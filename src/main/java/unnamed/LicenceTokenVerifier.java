/*
 * Verifies compact three-segment signed tokens against a fixed list of EC public keys and turns
 * them into entitlement results. parseAndVerify checks structure, then the header (alg, forbidden
 * names, typ, kid), then the signature over "header.payload", and only then decodes claims, the
 * lexp expiry and the device id. Each failure becomes a TokenRejection holding an
 * InvalidEntitlement with a TokenErrorCode. verifyWithNonce adds a nonce match on the cn claim,
 * requires an expiry claim, and caps the issued-to-expiry span at seven days plus leeway.
 */
package unnamed;

import com.dordavan.core.entitlement.token.EntitlementClaims;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LicenceTokenVerifier {
    public final List<TrackerValue> keys;
    /**
     * Always 300000 ms, five minutes, added to the seven-day lifetime cap in verifyWithNonce.
     */
    public final long leewayMillis;

    public LicenceTokenVerifier(List<TrackerValue> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.keys = keys;
        this.leewayMillis = 300L * 1000;
        // Counts keys per id as grouped by KeyIdGrouping; only ids seen more than once are copied
        // into duplicates.
        Map countByKid = ComposeNodeFactory.countBy(new KeyIdGrouping(keys));
        Map duplicates = new LinkedHashMap();
        Iterator entries = countByKid.entrySet().iterator();

        while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            if (((Number)entry.getValue()).intValue() > 1) {
                duplicates.put(entry.getKey(), entry.getValue());
            }
        }

        Set duplicateKeys = duplicates.keySet();
        // Rejecting repeated kids at construction is what lets parseAndVerify take the first key
        // whose kid matches without ambiguity.
        if (!duplicateKeys.isEmpty()) {
            String message = StringUtils.concat("duplicate entitlement key kid(s): ", CollectionUtils.joinToString((Iterable) duplicateKeys, null, null, null, null, 63));
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final LicenceTokenVerifierCompanion Companion = new LicenceTokenVerifierCompanion();
    public static final String ALGORITHM = GeneralUtilsKt.decodeIntArray(new int[]{31, 9, 104, 111, 108});
    /**
     * A header carrying any of these names is rejected, whatever its value.
     */
    public static final List<String> FORBIDDEN_HEADERS = CollectionsUtil.listOf(new String[]{"crit", "jwk", "jku", "x5u", "x5c", "x5t", "x5t#S256"});
    public static final ElementDecoder JSON_CODEC = FlowUtil.create(new LicenceJsonConfig());

    /**
     * Returns null both when the bytes are not valid JSON and when they parse to something other
     * than an object, such as an array.
     */
    public static JsonObject parseJsonObject(byte[] bytes) {
        JsonObject result = null;
        try {
            ResultValue element = JSON_CODEC.parse(new String(bytes, Charsets.UTF_8));
            if (element instanceof JsonObject) {
                result = (JsonObject)element;
            }
        } catch (Exception e) {
            // not valid JSON: treated as no object
        }
        return result;
    }

    public static TokenRejection failure(TokenErrorCode code) {
        return new TokenRejection((LicenceResult)(new InvalidEntitlement(code)));
    }

    /**
     * Returns null when the name is absent, when the value is an object or array (the primitive
     * lookup throws and is caught), or when it is a non-string primitive such as a number or
     * boolean.
     */
    public static String stringClaim(JsonObject payload, String name) {
        String value = null;
        try {
            ResultValue element = (ResultValue)payload.get(name);
            if (element != null) {
                JsonPrimitive prim = JsonElementKt.getJsonPrimitive(element);
                if (!prim.isString()) {
                    prim = null;
                }

                if (prim != null) {
                    value = prim.getContent();
                }
            }
        } catch (Exception e) {
            // not a primitive: treated as absent
        }
        return value;
    }

    public final TokenVerification parseAndVerify(String token, String expectedDeviceId) {
        // Splits on every dot; "a.b" or "a.b.c.d" fail the count check, and "a..c" passes it but
        // fails the empty-segment check below.
        List parts = StringsKt.split(token, new char[]{'.'}, 0, 6);
        if (parts.size() != 3) {
            return failure(TokenErrorCode.MALFORMED);
        }
        for (Object part : parts) {
            if (((String)part).length() == 0) {
                return failure(TokenErrorCode.MALFORMED);
            }
        }
        String headerSeg = (String)parts.get(0);
        String payloadSeg = (String)parts.get(1);
        String signatureSeg = (String)parts.get(2);
        byte[] headerBytes = Base64UrlDecoder.decode(headerSeg);
        if (headerBytes == null) {
            return failure(TokenErrorCode.BAD_ENCODING);
        }
        JsonObject header = parseJsonObject(headerBytes);
        if (header == null) {
            return failure(TokenErrorCode.BAD_ENCODING);
        }
        // An absent or non-string alg gives null from stringClaim, and the value must match
        // ALGORITHM exactly.
        if (!Intrinsics.areEqual(stringClaim(header, "alg"), ALGORITHM)) {
            return failure(TokenErrorCode.WRONG_ALGORITHM);
        }

        // Scans the forbidden names in order and stops at the first one present in the header.
        Iterable forbidden = FORBIDDEN_HEADERS;
        boolean hasForbidden;
        if (forbidden instanceof Collection && ((Collection)forbidden).isEmpty()) {
            hasForbidden = false;
        } else {
            Iterator iterator = forbidden.iterator();

            do {
                if (!iterator.hasNext()) {
                    hasForbidden = false;
                    break;
                }

                String it = (String)iterator.next();
                if (header.containsKey(it)) {
                    hasForbidden = true;
                    break;
                }
            } while(true);
        }

        if (hasForbidden) {
            return failure(TokenErrorCode.FORBIDDEN_HEADER);
        }

        String typ = stringClaim(header, "typ");
        // typ may be absent; if present it must be exactly "JWT", otherwise the token is rejected
        // with the same code as a forbidden header.
        if (typ != null && !typ.equals("JWT")) {
            return failure(TokenErrorCode.FORBIDDEN_HEADER);
        }

        String kid = stringClaim(header, "kid");
        if (kid == null) {
            return failure(TokenErrorCode.UNKNOWN_KID);
        }

        TrackerValue key = null;
        // Takes the first key with a matching kid; the constructor ensures there is at most one.
        for (TrackerValue candidate : this.keys) {
            if (candidate.kid.equals(kid)) {
                key = candidate;
                break;
            }
        }
        if (key == null) {
            return failure(TokenErrorCode.UNKNOWN_KID);
        }

        byte[] sig = Base64UrlDecoder.decode(signatureSeg);
        if (sig == null) {
            return failure(TokenErrorCode.BAD_ENCODING);
        }

        // The signed input is the header and payload segments as they appear in the token, joined
        // by a dot, not re-encoded JSON.
        byte[] signedInput = StringUtils.join(headerSeg, ".", payloadSeg).getBytes(Charsets.b);
        Intrinsics.checkNotNullExpressionValue(signedInput, "getBytes(...)");
        String algorithm = AsnIntegerCodec.ENCODED_STRING;
        ECPublicKey publicKey = (ECPublicKey)key.publicKey.getValue();

        // Raw 64-byte r||s signature re-encoded as a DER SEQUENCE of two INTEGERs
        byte[] der;
        byte[] rPart;
        byte[] sPart;
        int length;
        // Only a 64-byte signature is accepted, read as two 32-byte halves at offsets 0 and 32; a
        // combined length above 127 would need a multi-byte DER length, so it yields no DER and
        // ends as BAD_SIGNATURE.
        if (sig.length == 64 && (rPart = AsnIntegerCodec.toDerInteger(sig, 0)) != null && (sPart = AsnIntegerCodec.toDerInteger(sig, 32)) != null
                && (length = rPart.length + sPart.length) <= 127) {
            der = new byte[length + 2];
            // 48 is the DER SEQUENCE tag, 0x30, and the next byte is the short-form content
            // length.
            der[0] = 48;
            der[1] = (byte)length;
            // Copies r just after the two header bytes and s right after r, filling der exactly.
            ListUtils.copyBytes(rPart, der, 2, 0, 0, 12);
            ListUtils.copyBytes(sPart, der, rPart.length + 2, 0, 0, 12);
        } else {
            der = null;
        }

        boolean verified;
        if (der != null) {
            // Any exception from lookup, key setup or verification counts as a failed signature
            // rather than propagating.
            try {
                Signature verifier = Signature.getInstance(algorithm);
                verifier.initVerify(publicKey);
                verifier.update(signedInput);
                verified = verifier.verify(der);
            } catch (Exception e) {
                verified = false;
            }
        } else {
            verified = false;
        }

        if (!verified) {
            return failure(TokenErrorCode.BAD_SIGNATURE);
        }

        // The payload is decoded only after the signature has passed, so no claim is read from an
        // unverified token.
        byte[] payloadBytes = Base64UrlDecoder.decode(payloadSeg);
        if (payloadBytes == null) {
            return failure(TokenErrorCode.BAD_ENCODING);
        }
        JsonObject payload = parseJsonObject(payloadBytes);
        if (payload == null) {
            return failure(TokenErrorCode.BAD_CLAIMS);
        }

        EntitlementClaims claims = null;
        try {
            String text = new String(payloadBytes, Charsets.UTF_8);
            // The payload is decoded a second time into typed claims; the raw object is kept for
            // lexp, vfl, vfn and cn.
            claims = (EntitlementClaims)JSON_CODEC.decodeFromString(text, EntitlementClaims.Companion.serializer());
        } catch (Exception e) {
            // malformed claims: rejected below
        }

        if (claims == null) {
            return failure(TokenErrorCode.BAD_CLAIMS);
        }

        String lid = claims.lid;
        // lid, did and tier must each be non-empty; any empty one falls through to BAD_CLAIMS at
        // the end.
        if (lid.length() != 0) {
            String did = claims.did;
            if (did.length() != 0) {
                String tier = claims.tier;
                if (tier.length() != 0) {
                    // "lexp": absent, JSON null, or a positive whole number of seconds
                    LicenceExpiry exp = null;
                    // Absent lexp maps to NoExpiry and JSON null to NeverExpires; only a number
                    // yields ExpiresAt.
                    if (!payload.containsKey("lexp")) {
                        exp = NoExpiry.INSTANCE;
                    } else {
                        ResultValue v = (ResultValue)payload.get("lexp");
                        if (v instanceof JsonNull) {
                            exp = NeverExpires.INSTANCE;
                        } else {
                            JsonPrimitive lexpValue = v instanceof JsonPrimitive ? (JsonPrimitive)v : null;
                            // A quoted value such as "123" is a string primitive and is rejected,
                            // as is any value that is neither null nor a primitive.
                            if (lexpValue != null && !lexpValue.isString()) {
                                String digits = lexpValue.getContent();
                                boolean allDigits = digits.length() > 0;
                                for (int i = 0; allDigits && i < digits.length(); i++) {
                                    char ch = digits.charAt(i);
                                    // Any character outside 0 to 9 rejects the value, so "-5",
                                    // "1.5" and "1e9" all leave exp null.
                                    if ('0' > ch || ch >= ':') {
                                        allDigits = false;
                                    }
                                }
                                if (!allDigits) {
                                    digits = null;
                                }

                                if (digits != null) {
                                    Long lexp = NumberParser.parseLong(digits);
                                    if (lexp != null) {
                                        long secs = lexp;
                                        // The upper bound keeps secs * 1000 within a long; for
                                        // example, 1700000000 becomes 1700000000000 ms, while 0 is
                                        // rejected.
                                        if (secs > 0L && secs <= 9223372036854775L) {
                                            exp = new ExpiresAt(secs * 1000L);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (exp == null) {
                        return failure(TokenErrorCode.BAD_CLAIMS);
                    }

                    Config vfl = ConfigCompanion.read(payload, "vfl");
                    Config vfn = ConfigCompanion.read(payload, "vfn");
                    EntitlementClaims claimsOut = new EntitlementClaims(lid, did, tier, claims.issuedAt, claims.expiresAt, exp, vfl, vfn);
                    // The device check comes last, so a token that is otherwise valid but issued
                    // for another device gives DEVICE_MISMATCH; the entry keeps the raw payload
                    // for verifyWithNonce.
                    return !did.equals(expectedDeviceId) ? failure(TokenErrorCode.DEVICE_MISMATCH) : (TokenVerification) (new EntitlementEntry(claimsOut, payload));
                }
            }
        }

        return failure(TokenErrorCode.BAD_CLAIMS);
    }

    /**
     * Every rejection from parseAndVerify is returned unchanged; anything other than a rejection
     * or an EntitlementEntry throws IllegalState.
     */
    public final LicenceResult verifyWithNonce(String token, String expectedDeviceId, String sentNonce) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(expectedDeviceId, "expectedDeviceId");
        Intrinsics.checkNotNullParameter(sentNonce, "sentNonce");
        TokenVerification verification = this.parseAndVerify(token, expectedDeviceId);
        if (verification instanceof TokenRejection) {
            return ((TokenRejection)verification).result;
        } else if (!(verification instanceof EntitlementEntry)) {
            throw new IllegalState(0);
        } else {
            EntitlementEntry verified = (EntitlementEntry)verification;
            Object cn = verified.token.get("cn");
            JsonPrimitive nonce =  cn instanceof JsonPrimitive ? (JsonPrimitive)cn : null;
            // cn must be a string primitive whose content equals sentNonce exactly; a missing,
            // numeric or different value gives NONCE_MISMATCH.
            if (nonce != null && !(nonce.isString() ^ true) && Intrinsics.areEqual(nonce.getContent(), sentNonce)) {
                EntitlementClaims granted = verified.claims;
                // parseAndVerify accepts a missing lexp, but this path rejects it, while JSON null
                // (NeverExpires) passes.
                if (granted.licenceExpiry.equals(NoExpiry.INSTANCE)) {
                    return (LicenceResult)(new InvalidEntitlement(TokenErrorCode.LICENCE_EXPIRY_ABSENT));
                } else {
                    long issuedAt = granted.issuedAt;
                    long lifetimeMs = granted.expiresAt;
                    if (lifetimeMs <= issuedAt) {
                        return (LicenceResult)(new InvalidEntitlement(TokenErrorCode.BAD_LIFETIME));
                    } else {
                        // The difference is taken in seconds and scaled to milliseconds; for
                        // example, 604800 s gives 604800000 ms, within the 605100000 ms cap, while
                        // 605101 s gives 605101000 ms and is rejected.
                        lifetimeMs = (lifetimeMs - issuedAt) * (long) 1000;
                        return lifetimeMs > 604800000L + this.leewayMillis ? (LicenceResult)(new InvalidEntitlement(TokenErrorCode.BAD_LIFETIME)) : (LicenceResult)(new LicenceGranted(granted));
                    }
                }
            } else {
                return (LicenceResult)(new InvalidEntitlement(TokenErrorCode.NONCE_MISMATCH));
            }
        }
    }

}
