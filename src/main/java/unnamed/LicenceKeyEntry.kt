@file:JvmName("LicenceKeyEntry")

package unnamed

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.dordavan.core.entitlement.api.DeviceHints
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow as KotlinxMutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** How many characters a licence key has, without separators and without its "SYL" prefix. */
const val LICENCE_KEY_LENGTH = 20

/** The prefix printed on licence keys; it is not part of the key the server checks. */
private const val KEY_PREFIX = "SYL"

/**
 * The licence screen's key field changed: keeps the key in its plain form (upper case, letters and
 * digits only, without the printed prefix, at most [LICENCE_KEY_LENGTH] characters). Typing clears
 * the error of the last attempt; the phase stays as it was.
 */
fun LicenseViewModel.onKeyChanged(input: String) {
    val normalized = buildString {
        // Locale.ROOT keeps the upper-casing the same on every device locale.
        for (character in input.uppercase(java.util.Locale.ROOT)) {
            if (character.isLetterOrDigit()) append(character)
        }
    }
    // A leading prefix is dropped only when something follows it, so a bare "SYL" is kept.
    // For example, "syl-abcd 1234" becomes "SYLABCD1234" and then "ABCD1234".
    val withoutPrefix = if (normalized.length > KEY_PREFIX.length && normalized.startsWith(KEY_PREFIX)) {
        normalized.substring(KEY_PREFIX.length)
    } else {
        normalized
    }
    val current = activationFlow.value as ActivationUiState
    activationFlow.value = DeviceActivationState(withoutPrefix.take(LICENCE_KEY_LENGTH), current.phase, null)
}

/**
 * The licence screen's Activate: sends the entered key to the entitlement manager and shows how
 * the attempt ended. Ignored while an attempt runs or while the key is incomplete. Only a licence
 * that the manager activated and verified clears the error; every other outcome is shown as a
 * refusal and the licence check stays in force.
 */
fun LicenseViewModel.activate() {
    val current = activationFlow.value as ActivationUiState
    if (current.phase == ActivationPhase.Activating || current.key.length != LICENCE_KEY_LENGTH) {
        return
    }
    val key = current.key
    activationFlow.value = DeviceActivationState(key, ActivationPhase.Activating, null)
    viewModelScope.launch {
        val result = try {
            entitlement.activate(key, deviceHints())
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            null
        }
        activationFlow.value = DeviceActivationState(key, ActivationPhase.Idle, refusalMessage(result))
    }
}

/** What the licence server is told about this device: model, system version, app version, kind. */
private fun LicenseViewModel.deviceHints(): DeviceHints {
    val device = deviceFlow.value
    return DeviceHints(device.model, "Android " + (Build.VERSION.RELEASE ?: ""), device.appVersion, device.deviceType)
}

/**
 * The message the licence screen shows for an activation's outcome: null for an activated licence,
 * a refusal for everything else (null [result]: the attempt failed before an answer).
 */
fun refusalMessage(result: ActivationResult?): String? = when (result) {
    is ActivationResult.Activated -> null
    is ActivationResult.Failed -> when (result.code) {
        LicenseErrorCode.INVALID_KEY -> "That licence key isn't valid. Check it and try again."
        LicenseErrorCode.INVALID_DEVICE -> "This device can't be activated with that licence key."
        LicenseErrorCode.REVOKED -> "That licence key has been revoked."
        LicenseErrorCode.EXPIRED -> "That licence key has expired."
        LicenseErrorCode.CAP_REACHED -> "That licence key has reached its device limit."
        LicenseErrorCode.RATE_LIMITED -> "Too many attempts. Wait a moment, then try again."
        LicenseErrorCode.ACTIVATION_CONFLICT -> "That licence key is being activated elsewhere. Try again in a moment."
        LicenseErrorCode.UPGRADE_REQUIRED -> "This version of the app can't be activated. Update it, then try again."
        else -> "The licence server couldn't accept this activation. Try again."
    }
    ActivationResult.TokenInvalid -> "The licence server's answer couldn't be verified, so the licence was not activated."
    ActivationResult.NoPending -> "Couldn't reach the licence server. Check the connection and try again."
    ActivationResult.NoPendingResult, ActivationResult.PersistFailed -> "The licence couldn't be saved on this device. Try again."
    ActivationResult.StorageUnavailableResult -> "This device has no secure storage for a licence, so it can't be activated."
    null -> "Activation failed. Try again."
}

/** The view model's device details as the Kotlin code reads them ([LicenseViewModel.deviceStateFlow]). */
@Suppress("UNCHECKED_CAST")
internal val LicenseViewModel.deviceFlow: KotlinxMutableStateFlow<DeviceInfo>
    get() = deviceStateFlow as KotlinxMutableStateFlow<DeviceInfo>

/** The entitlement manager's published result under the name the licence view model reads. */
val EntitlementManager2.updates: StateFlow<GrantResult>
    get() = resultFlow
