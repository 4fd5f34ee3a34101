package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Stores [record] as the one pending activation, replacing any earlier one, under the key names
 * that [LicenseActivationStore.readRecord] reads it back from. A record made without a boot count
 * leaves none stored, so it never pairs with another record's count.
 */
suspend fun LicenseActivationStore.writeRecord(record: PendingActivation) {
    dispatcher.edit { preferences ->
        preferences[stringPreferencesKey("activation_id")] = record.activationId
        preferences[stringPreferencesKey("key_digest")] = record.keyDigest
        preferences[stringPreferencesKey("hint_model")] = record.hints.model
        preferences[stringPreferencesKey("hint_os")] = record.hints.os
        preferences[stringPreferencesKey("hint_app_version")] = record.hints.appVersion
        preferences[stringPreferencesKey("hint_platform")] = record.hints.platform
        preferences[longPreferencesKey("created_ms")] = record.createdAtMillis
        preferences[longPreferencesKey("created_elapsed_ms")] = record.createdAtBoot.millis
        val bootCountKey = intPreferencesKey("created_boot_count")
        val bootCount = record.createdAtBoot.bootId
        if (bootCount != null) {
            preferences[bootCountKey] = bootCount
        } else {
            preferences.remove(bootCountKey)
        }
    }
}
