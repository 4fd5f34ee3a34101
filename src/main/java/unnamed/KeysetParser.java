/*
 * Turns a base64url-encoded JSON keyset into a KeysetAccepted holding a Keyset, or into a
 * KeysetRejected with a status. parseKeyset decodes and parses the text, checks the required
 * fields and their JSON types, the seq_reset entry, the schema number and positive epoch and
 * version. It then turns each root and listing key entry into a KeysetKey through parseKey.
 * parseKey accepts only P-256 EC keys whose kid matches the JWT parser's pattern and whose
 * coordinates decode and lie on the curve. Any bad key rejects the whole keyset with
 * KEYSET_KEY_INVALID, and every other failure yields KEYSET_PAYLOAD.
 */
package unnamed;

import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class KeysetParser {
    public static KeysetResult parseKeyset(String str) {
        KeySetStatus payloadError = KeySetStatus.KEYSET_PAYLOAD;
        // One rejection object is shared by every payload-level failure return.
        KeysetResult failure = new KeysetRejected(payloadError);
        // A decoding failure is signalled here by null rather than by an exception.
        byte[] bytes = Base64Url.decode(str);
        if (bytes == null) {
            return failure;
        }
        JsonValue parsed = JsonReader.parse(bytes);
        // Anything other than a top-level object, such as an array, is rejected.
        boolean isObject = parsed instanceof JsonObject;
        Long seqResetTo = null;
        JsonInteger resetTarget = null;
        JsonObject jsonObject;
        if (isObject) {
            jsonObject = (JsonObject) parsed;
        } else {
            jsonObject = null;
        }
        if (jsonObject == null) {
            return failure;
        }
        // The check on REQUIRED_FIELDS comes before any type check. Each field below is then used
        // only if it has the expected JSON type, so a value such as "epoch" given as a string is
        // rejected.
        if (!jsonObject.hasKeys(Keyset.REQUIRED_FIELDS)) {
            return failure;
        }
        LinkedHashMap members = jsonObject.members;
        Object schemaValue = members.get("schema");
        JsonInteger schema;
        if (schemaValue instanceof JsonInteger) {
            schema = (JsonInteger) schemaValue;
        } else {
            schema = null;
        }
        // Each nested branch continues only when its field has the expected type. A mismatch drops
        // through to the final failure return.
        if (schema != null) {
            Object appValue = members.get("app");
            JsonString appString;
            if (appValue instanceof JsonString) {
                appString = (JsonString) appValue;
            } else {
                appString = null;
            }
            if (appString != null) {
                String app = appString.value;
                Object profileValue = members.get("profile");
                JsonString profileString;
                if (profileValue instanceof JsonString) {
                    profileString = (JsonString) profileValue;
                } else {
                    profileString = null;
                }
                if (profileString != null) {
                    String profile = profileString.value;
                    Object epochValue = members.get("epoch");
                    JsonInteger epochNumber;
                    if (epochValue instanceof JsonInteger) {
                        epochNumber = (JsonInteger) epochValue;
                    } else {
                        epochNumber = null;
                    }
                    if (epochNumber != null) {
                        Object versionValue = members.get("version");
                        JsonInteger versionNumber;
                        if (versionValue instanceof JsonInteger) {
                            versionNumber = (JsonInteger) versionValue;
                        } else {
                            versionNumber = null;
                        }
                        if (versionNumber != null) {
                            Object rootValue = members.get("root");
                            JsonObject rootObject;
                            if (rootValue instanceof JsonObject) {
                                rootObject = (JsonObject) rootValue;
                            } else {
                                rootObject = null;
                            }
                            if (rootObject == null) {
                                return failure;
                            }
                            Object listingValue = members.get("listing");
                            JsonObject listingObject;
                            if (listingValue instanceof JsonObject) {
                                listingObject = (JsonObject) listingValue;
                            } else {
                                listingObject = null;
                            }
                            if (listingObject == null) {
                                return failure;
                            }
                            // Root and listing must each pass their own field-set check before
                            // their contents are read.
                            if (rootObject.hasKeys(Keyset.ROOT_FIELDS) && listingObject.hasKeys(Keyset.LISTING_FIELDS)) {
                                LinkedHashMap rootMembers = rootObject.members;
                                Object thresholdValue = rootMembers.get("threshold");
                                JsonInteger thresholdNumber;
                                if (thresholdValue instanceof JsonInteger) {
                                    thresholdNumber = (JsonInteger) thresholdValue;
                                } else {
                                    thresholdNumber = null;
                                }
                                if (thresholdNumber != null) {
                                    Object rootKeysValue = rootMembers.get("keys");
                                    JsonArrayValue rootKeys;
                                    if (rootKeysValue instanceof JsonArrayValue) {
                                        rootKeys = (JsonArrayValue) rootKeysValue;
                                    } else {
                                        rootKeys = null;
                                    }
                                    if (rootKeys == null) {
                                        return failure;
                                    }
                                    Object listingKeysValue = listingObject.members.get("keys");
                                    JsonArrayValue listingKeys;
                                    if (listingKeysValue instanceof JsonArrayValue) {
                                        listingKeys = (JsonArrayValue) listingKeysValue;
                                    } else {
                                        listingKeys = null;
                                    }
                                    if (listingKeys == null) {
                                        return failure;
                                    }
                                    // "seq_reset" must be present: either null or an object with a positive "to".
                                    JsonValue seqReset = (JsonValue) members.get("seq_reset");
                                    // A missing key makes get return null, which is neither
                                    // JsonNull nor JsonObject, so it fails. seqResetTo stays null
                                    // only for an explicit JSON null.
                                    if (!(seqReset instanceof JsonNull)) {
                                        if (!(seqReset instanceof JsonObject)) {
                                            return failure;
                                        }
                                        JsonObject resetObject = (JsonObject) seqReset;
                                        if (!resetObject.hasKeys(SetFactory.setOf("to"))) {
                                            return failure;
                                        }
                                        Object toValue = resetObject.members.get("to");
                                        if (toValue instanceof JsonInteger) {
                                            resetTarget = (JsonInteger) toValue;
                                        }
                                        // A "to" that is not an integer leaves resetTarget null
                                        // and fails.
                                        if (resetTarget == null) {
                                            return failure;
                                        }
                                        long target = resetTarget.value;
                                        // For example, {"to": 0} is rejected and {"to": 5} sets
                                        // seqResetTo to 5.
                                        if (target < 1L) {
                                            return failure;
                                        }
                                        seqResetTo = target;
                                    }
                                    // Only schema 1 is accepted, and this is checked after
                                    // seq_reset. Either failure returns the same payload status.
                                    if (schema.value != 1L) {
                                        return failure;
                                    }
                                    long epoch = epochNumber.value;
                                    // epoch and version must both be at least 1. A zero or
                                    // negative value falls through to the final failure.
                                    if (epoch >= 1L) {
                                        long version = versionNumber.value;
                                        if (version >= 1L) {
                                            ArrayList rootKeyList = new ArrayList<>();
                                            Iterator iterator = rootKeys.items.iterator();
                                            KeySetStatus keyError;
                                            while (true) {
                                                boolean hasNext = iterator.hasNext();
                                                // keyError is assigned on every pass, so it is also
                                                // set after the loop, where the listing loop reuses
                                                // it.
                                                keyError = KeySetStatus.KEYSET_KEY_INVALID;
                                                if (!hasNext) {
                                                    break;
                                                }
                                                // A non-object item makes parseKey return null,
                                                // which rejects the whole keyset.
                                                KeysetKey key = parseKey((JsonValue) iterator.next());
                                                if (key == null) {
                                                    return new KeysetRejected(keyError);
                                                }
                                                rootKeyList.add(key);
                                            }
                                            ArrayList listingKeyList = new ArrayList<>();
                                            // Listing keys follow the same rule as root keys. Both
                                            // lists keep the order of the JSON arrays.
                                            for (JsonValue item : (ArrayList<JsonValue>) listingKeys.items) {
                                                KeysetKey key = parseKey(item);
                                                if (key == null) {
                                                    return new KeysetRejected(keyError);
                                                }
                                                listingKeyList.add(key);
                                            }
                                            // threshold is copied into the Keyset as read; no
                                            // range check is applied here.
                                            long threshold = thresholdNumber.value;
                                            Keyset keyset = new Keyset(app, profile, epoch, version, threshold, rootKeyList, listingKeyList, seqResetTo);
                                            return new KeysetAccepted(keyset);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return failure;
    }

    /**
     * Returns null instead of throwing for any invalid entry, and parseKeyset maps that null to
     * KEYSET_KEY_INVALID.
     */
    public static KeysetKey parseKey(JsonValue jsonValue) {
        JsonObject jsonObject;
        boolean z = jsonValue instanceof JsonObject;
        KeysetKey key = null;
        if (z) {
            jsonObject = (JsonObject) jsonValue;
        } else {
            jsonObject = null;
        }
        if (jsonObject == null) {
            return null;
        }
        // After the KEY_FIELDS check, crv, kty, kid, x and y must each be JSON strings, or the
        // method returns null.
        if (!jsonObject.hasKeys(Keyset.KEY_FIELDS)) {
            return null;
        }
        LinkedHashMap members = jsonObject.members;
        Object crvValue = members.get("crv");
        JsonString crvString;
        if (crvValue instanceof JsonString) {
            crvString = (JsonString) crvValue;
        } else {
            crvString = null;
        }
        if (crvString != null) {
            String curve = crvString.value;
            Object ktyValue = members.get("kty");
            JsonString ktyString;
            if (ktyValue instanceof JsonString) {
                ktyString = (JsonString) ktyValue;
            } else {
                ktyString = null;
            }
            if (ktyString != null) {
                String keyType = ktyString.value;
                Object kidValue = members.get("kid");
                JsonString kidString;
                if (kidValue instanceof JsonString) {
                    kidString = (JsonString) kidValue;
                } else {
                    kidString = null;
                }
                if (kidString != null) {
                    String kid = kidString.value;
                    Object xValue = members.get("x");
                    JsonString xString;
                    if (xValue instanceof JsonString) {
                        xString = (JsonString) xValue;
                    } else {
                        xString = null;
                    }
                    if (xString != null) {
                        String x = xString.value;
                        Object yValue = members.get("y");
                        JsonString yString;
                        if (yValue instanceof JsonString) {
                            yString = (JsonString) yValue;
                        } else {
                            yString = null;
                        }
                        if (yString != null) {
                            String y = yString.value;
                            // Any curve or key type other than P-256 and EC leaves key null, so
                            // unsupported keys are rejected like malformed ones.
                            if (curve.equals("P-256") && keyType.equals("EC")) {
                                // The kid format is shared with the JWT parser's KID_PATTERN.
                                if (!JwtParser.KID_PATTERN.matches(kid)) {
                                    return null;
                                }
                                byte[] xBytes = Base64Url.decode(x);
                                if (xBytes == null) {
                                    return null;
                                }
                                byte[] yBytes = Base64Url.decode(y);
                                if (yBytes == null) {
                                    return null;
                                }
                                // The point is checked against the curve before the public key is
                                // built. toPublicKey can still yield null, which also rejects the
                                // entry.
                                if (!EcPoints.isOnCurve(xBytes, yBytes)) {
                                    return null;
                                }
                                ECPublicKey publicKey = EcPoints.toPublicKey(xBytes, yBytes);
                                if (publicKey == null) {
                                    return null;
                                }
                                // The base64url strings x and y are kept alongside the decoded
                                // public key.
                                key = new KeysetKey(kid, x, y, publicKey);
                            }
                        }
                    }
                }
            }
        }
        return key;
    }
}
