package unnamed

import javax.crypto.SecretKey

/** Makes the secret key stored under an alias (in the Android key store on a device). */
interface SecretKeyProvider {
    fun generateKey(alias: String): SecretKey
}
