/*
 * Encrypts strings with an AES-GCM key held in the Android Keystore under keyAlias and decrypts
 * the resulting v1 blobs, reporting each notable step to onEvent as a string. The key is looked up
 * lazily and cached in cachedKey, and each keystore or cipher exception clears that cache so the
 * next call reloads the key. encrypt may replace the key when createIfMissing is set and the key
 * is absent or permanently invalidated. parseAndDecrypt never creates keys and returns either
 * PlainText or a FailedBlob whose CacheFailureKind classifies the failure.
 */
package unnamed;

import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Base64;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class KeystoreBlobCipher implements BlobCipher {
    public static final KeystoreCompanion Companion = new KeystoreCompanion();
    /**
     * Matches a version of one to four digits that does not start with 0, then a colon and
     * printable ASCII. The four-digit cap keeps parseInt in range.
     */
    public static final CompiledRegex blobPattern = new CompiledRegex("v([1-9][0-9]{0,3}):[\\x21-\\x7E]+");
    public final String keyAlias;
    public final KeystoreAccess keyStoreAccess;
    public final Function0 retryLimit;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final Function1 reportFailure;
    /**
     * Operation names already reported as missing a key. The synchronized set makes add usable as
     * a once-only check when several threads call.
     */
    public final Set reportedAbsentAliases;
    /**
     * Volatile, so a key cached or cleared by one thread is seen by others; null means the key
     * must be looked up again.
     */
    public volatile SecretKey cachedKey;

    /**
     * Bit 2 of i selects the default alias and bit 4 the default reportFailure; keystore access
     * and retryLimit are always the fixed defaults.
     */
    public KeystoreBlobCipher(kotlin.jvm.functions.Function1 onEvent, String keyAlias, Function1 reportFailure, int i) {
        keyAlias = (i & 2) != 0 ? "dordavan.entitlement.v1" : keyAlias;
        reportFailure = (i & 4) != 0 ? new Options(12) : reportFailure;
        KeystoreAccess access = KeystoreAccess.DEFAULT;
        Function0 retry = new KeystoreAccess.SdkLevel();
        Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
        Intrinsics.checkNotNullParameter(reportFailure, "reportFailure");
        this.onEvent = onEvent;
        this.keyAlias = keyAlias;
        this.reportFailure = reportFailure;
        this.keyStoreAccess = access;
        this.retryLimit = retry;
        this.reportedAbsentAliases = DesugarCollections.synchronizedSet(new LinkedHashSet());
    }

    /**
     * Creates a fresh key under keyAlias, caches it and encrypts with it. Any exception clears the
     * cache, is reported by class name and yields null instead of propagating.
     */
    public final String encryptWithNewKey(String text) {
        String encrypted;
        try {
            SecretKey createdKey = this.keyStoreAccess.createAesKey(this.keyAlias);
            this.cachedKey = createdKey;
            this.onEvent.invoke("keystore_key_created");
            encrypted = encryptAesGcm(createdKey, text);
        } catch (Throwable e) {
            this.cachedKey = null;
            this.onEvent.invoke("keystore_encrypt_failed:".concat(e.getClass().getSimpleName()));
            encrypted = null;
        }
        return encrypted;
    }

    public final String decryptBlob(String text) {
        DecryptResult result = parseAndDecrypt(text);
        // Any FailedBlob collapses to null here, dropping the failure kind.
        PlainText plainText = result instanceof PlainText ? (PlainText) result : null;
        if (plainText != null) {
            return plainText.text;
        }
        return null;
    }

    /**
     * Encrypts with the existing key. createIfMissing allows a new key when the key is absent or
     * permanently invalidated, but a transient lookup failure or a tag mismatch still returns
     * null.
     */
    public final String encrypt(String text, boolean createIfMissing) {
        String encrypted;
        CacheFailureKind transientKind = CacheFailureKind.TRANSIENT;
        CacheFailureKind invalidatedKind = CacheFailureKind.INVALIDATED;
        SecretKey secretKey;
        try {
            secretKey = loadKey();
        } catch (Throwable e) {
            this.cachedKey = null;
            this.onEvent.invoke("keystore_key_lookup_failed:".concat(e.getClass().getSimpleName()));
            if (!createIfMissing) {
                return null;
            }
            // Invalidation counts whether it is thrown directly or wrapped as the cause of an
            // UnrecoverableKeyException. Only that kind leads to a new key; any other lookup
            // failure returns null.
            CacheFailureKind kind = (e instanceof KeyPermanentlyInvalidatedException || ((e instanceof UnrecoverableKeyException) && (e.getCause() instanceof KeyPermanentlyInvalidatedException))) ? invalidatedKind : transientKind;
            if (kind != invalidatedKind) {
                return null;
            }
            return encryptWithNewKey(text);
        }
        if (secretKey == null) {
            if (createIfMissing) {
                return encryptWithNewKey(text);
            }
            // Without permission to create a key, the absence is reported and null is returned.
            reportMissingKey("encrypt");
            return null;
        }
        try {
            encrypted = encryptAesGcm(secretKey, text);
        } catch (Throwable e) {
            this.cachedKey = null;
            this.onEvent.invoke("keystore_encrypt_failed:".concat(e.getClass().getSimpleName()));
            encrypted = null;
            if (createIfMissing) {
                // A tag mismatch is classed apart and, like a transient failure, does not lead to
                // a new key.
                CacheFailureKind kind = e instanceof AEADBadTagException ? CacheFailureKind.MISMATCH : (e instanceof KeyPermanentlyInvalidatedException || ((e instanceof UnrecoverableKeyException) && (e.getCause() instanceof KeyPermanentlyInvalidatedException))) ? invalidatedKind : transientKind;
                if (kind == invalidatedKind) {
                    encrypted = encryptWithNewKey(text);
                }
            }
        }
        return encrypted;
    }

    /**
     * Returns the cached key if there is one. Otherwise it loads the AndroidKeyStore, reads
     * keyAlias with no password and caches the entry only if it is a SecretKey. A missing entry or
     * another key type gives null and is not cached, so later calls look again; keystore
     * exceptions propagate to the caller.
     */
    public final SecretKey loadKey() throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        SecretKey key = this.cachedKey;
        if (key == null) {
            KeystoreAccess access = this.keyStoreAccess;
            String alias = this.keyAlias;
            access.getClass();
            Intrinsics.checkNotNullParameter(alias, "alias");
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key storedKey = keyStore.getKey(alias, null);
            if (storedKey instanceof SecretKey) {
                key = (SecretKey) storedKey;
            } else {
                key = null;
            }
            if (key != null) {
                this.cachedKey = key;
            } else {
                key = null;
            }
        }
        return key;
    }

    /**
     * onEvent fires on every call, but reportFailure fires only on the first call for each
     * operation name, because add returns false for a name already present.
     */
    public final void reportMissingKey(String operation) {
        this.onEvent.invoke("keystore_key_absent:".concat(operation));
        if (!this.reportedAbsentAliases.add(operation)) {
            return;
        }
        Companion.getClass();
        // The event name depends on which alias this instance uses. The parameters join the
        // operation, as path, with the device info map built from retryLimit's value.
        this.reportFailure.invoke(new AnalyticsEvent(this.keyAlias.equals("dordavan.connections.v1") ? "connections_key_absent_with_blob" : this.keyAlias.equals("dordavan.entitlement.preflight.v1") ? "entitlement_preflight_key_absent" : "entitlement_key_absent_with_blob", MapUtils.combine(MapUtils.singletonMap(new EntityEntry("path", operation)), UiHelpers2.buildDeviceInfoMap(((Number) this.retryLimit.invoke()).intValue())), EmptyList.INSTANCE));
    }

    /**
     * Reports a malformed blob and returns a MALFORMED result built from the given exception's
     * stack.
     */
    public final FailedBlob malformedBlob(IllegalArgumentException illegalArgumentException) {
        this.onEvent.invoke("keystore_blob_malformed");
        return new FailedBlob(CacheFailureKind.MALFORMED, StackTraces.toStackList(illegalArgumentException));
    }

    public final DecryptResult parseAndDecrypt(String text) {
        CacheFailureKind transientKind = CacheFailureKind.TRANSIENT;
        CacheFailureKind invalidatedKind = CacheFailureKind.INVALIDATED;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The version prefix is matched case-sensitively. Only v1 blobs are decrypted; anything
        // else falls through to the format check at the end.
        if (NumberParser.startsWith(text, "v1:", false)) {
            List parts = StringsKt.split(StringsKt.substringAfter(text, "v1:"), new char[]{':'}, 0, 6);
            // Exactly two parts are required, the IV and the ciphertext; for example, v1:a:b:c
            // splits into three parts and is malformed.
            if (parts.size() != 2) {
                return malformedBlob(null);
            }
            byte[] iv;
            byte[] cipherText;
            try {
                String ivText = (String) parts.get(0);
                Intrinsics.checkNotNullParameter(ivText, "text");
                // Flag 2 is Base64.NO_WRAP, the same flag encryptAesGcm encodes with. Invalid
                // Base64 throws IllegalArgumentException, which is caught below as malformed.
                iv = Base64.decode(ivText, 2);
                Intrinsics.checkNotNullExpressionValue(iv, "decode(...)");
                String cipherTextText = (String) parts.get(1);
                Intrinsics.checkNotNullParameter(cipherTextText, "text");
                cipherText = Base64.decode(cipherTextText, 2);
                Intrinsics.checkNotNullExpressionValue(cipherText, "decode(...)");
            } catch (IllegalArgumentException e) {
                return malformedBlob(e);
            }
            SecretKey secretKey;
            try {
                secretKey = loadKey();
            } catch (Throwable e) {
                this.cachedKey = null;
                this.onEvent.invoke("keystore_key_lookup_failed:".concat(e.getClass().getSimpleName()));
                // Permanent invalidation, thrown directly or as the cause of an
                // UnrecoverableKeyException, is INVALIDATED; any other lookup failure is
                // TRANSIENT.
                CacheFailureKind kind = (!(e instanceof KeyPermanentlyInvalidatedException) && (!(e instanceof UnrecoverableKeyException) || !(e.getCause() instanceof KeyPermanentlyInvalidatedException))) ? transientKind : invalidatedKind;
                ArrayList stackList = StackTraces.toStackList(e);
                return new FailedBlob(kind, stackList);
            }
            // A missing key yields KEY_ABSENT with no stack frames.
            if (secretKey == null) {
                reportMissingKey("decrypt");
                return new FailedBlob(CacheFailureKind.KEY_ABSENT, emptyList);
            }
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE; GCM authentication uses a 128-bit tag and the IV
                // read from the blob.
                cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
                byte[] plainBytes = cipher.doFinal(cipherText);
                Intrinsics.checkNotNullExpressionValue(plainBytes, "doFinal(...)");
                return new PlainText(new String(plainBytes, Charsets.UTF_8));
            } catch (Throwable e) {
                this.cachedKey = null;
                this.onEvent.invoke("keystore_decrypt_failed:".concat(e.getClass().getSimpleName()));
                // transientKind is reused as the result: AEADBadTagException becomes MISMATCH,
                // invalidation becomes INVALIDATED and anything else stays TRANSIENT.
                if (e instanceof AEADBadTagException) {
                    transientKind = CacheFailureKind.MISMATCH;
                } else if (e instanceof KeyPermanentlyInvalidatedException) {
                    transientKind = invalidatedKind;
                } else if (e instanceof UnrecoverableKeyException) {
                    if (e.getCause() instanceof KeyPermanentlyInvalidatedException) {
                        transientKind = invalidatedKind;
                    }
                }
                ArrayList stackList = StackTraces.toStackList(e);
                return new FailedBlob(transientKind, stackList);
            }
        }
        Companion.getClass();
        // A matching version above 1 marks a newer format, so v2:abc gives FUTURE_FORMAT. Text
        // that fails the pattern, such as v0:abc, is malformed.
        RegexMatch match = blobPattern.match(text);
        if (match != null) {
            String version = (String) ((MatchGroups) match.groups()).get(1);
            if (version != null && Integer.parseInt(version) > 1) {
                this.onEvent.invoke("keystore_blob_future_format");
                return new FailedBlob(CacheFailureKind.FUTURE_FORMAT, emptyList);
            }
        }
        return malformedBlob(null);
    }

    // Produces "v1:<base64 iv>:<base64 ciphertext>".
    public final String encryptAesGcm(SecretKey secretKey, String text) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the cipher generates one, which is
        // read back with getIV after doFinal and stored with the ciphertext for decryption.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(1, secretKey);
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] cipherText = cipher.doFinal(bytes);
        byte[] iv = cipher.getIV();
        Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
        String ivText = Base64.encodeToString(iv, 2);
        Intrinsics.checkNotNullExpressionValue(ivText, "encodeToString(...)");
        Intrinsics.checkNotNull(cipherText);
        String cipherTextText = Base64.encodeToString(cipherText, 2);
        Intrinsics.checkNotNullExpressionValue(cipherTextText, "encodeToString(...)");
        return "v1:" + ivText + ":" + cipherTextText;
    }
}
