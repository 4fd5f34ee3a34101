package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Makes the AES keys that {@link KeystoreBlobCipher} seals blobs with, inside AndroidKeyStore, so
 * that the key material never leaves the device's key store. Where no AndroidKeyStore provider
 * exists, key creation throws and the cipher reports storage as unavailable.
 */
public final class KeystoreAccess {
    public static final KeystoreAccess DEFAULT = new KeystoreAccess();

    private KeystoreAccess() {
    }

    /** A new 256-bit AES key under alias for GCM without padding, usable to encrypt and decrypt. */
    public SecretKey createAesKey(String alias) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException {
        Intrinsics.checkNotNullParameter(alias, "alias");
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        int encryptAndDecrypt = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;
        generator.init(new KeyGenParameterSpec.Builder(alias, encryptAndDecrypt)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    /** The platform's API level, which failure reports carry; {@link KeystoreBlobCipher} reads it as a function. */
    public static final class SdkLevel implements Function0 {
        @Override
        public Object get() {
            return android.os.Build.VERSION.SDK_INT;
        }
    }
}
