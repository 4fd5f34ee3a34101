package com.dordavan.core.connections.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import unnamed.SourceHolder as AppBlobCipher
import unnamed.BootSource
import unnamed.CacheFailureKind
import unnamed.FailedBlob
import unnamed.MdbListCacheDefaults
import unnamed.PlainText
import unnamed.ProcessLifetimeId
import unnamed.SaveOutcome
import unnamed.TtlCacheState

class MdbListConnectionStore(
    internal val dataStore: DataStore<Preferences>,
    private val cipher: AppBlobCipher,
    bootSource: BootSource,
    private val telemetry: (String) -> Unit
) {
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * 86400000L is 24 hours in milliseconds.
     */
    private val ttlCache = TtlCacheState(
        dataStore,
        connectionKey,
        "mdblist",
        MdbListCacheDefaults,
        ProcessLifetimeId,
        86400000L,
        bootSource
    )

    companion object {
        internal val connectionKey = stringPreferencesKey("mdblist_connection_v1")
        
        // 需要重新连接标记
        internal val needsReconnectKey = stringPreferencesKey("mdblist_needs_reconnect_v1")
        
        // 最后使用的账户
        internal val lastAccountKey = stringPreferencesKey("mdblist_last_account_v1")
    }

    // 在一次 edit 中写入 Blob 与 Marker；返回是否已执行写入
    suspend fun runTransaction(
        blobToWrite: String?,
        markerToWrite: String? = null,
        expectedOldBlob: String? = null
    ): Boolean {
        // Stays false when the compare fails, so callers can tell a skipped write from a performed
        // one.
        var applied = false
        dataStore.edit { prefs ->
            // 1. 原子 CAS: 仅当数据库中的旧密文与预期的一致时才继续
            if (prefs[connectionKey] != expectedOldBlob) {
                return@edit
            }

            // 2. 原子写入 Blob
            if (blobToWrite != null) {
                prefs[connectionKey] = blobToWrite
            } else if (expectedOldBlob != null) {
                prefs.remove(connectionKey)
            }
            
            // 原子写入/清除 Marker
            if (markerToWrite != null) {
                prefs[needsReconnectKey] = markerToWrite
            } else if (blobToWrite != null || (blobToWrite == null && expectedOldBlob != null)) {
                // 在保存新凭据（就绪）或移除凭据（彻底清理标记）时，移除告警标记
                prefs.remove(needsReconnectKey)
            }

            // With blobToWrite and expectedOldBlob both null, no blob is removed and the marker is
            // left untouched, yet the call still reports true.
            applied = true
        }
        return applied
    }

    suspend fun hasConnection(): Boolean {
        // Checks presence only, so a blob that cannot be decrypted still counts as a connection.
        val prefs = dataStore.data.first()
        // 只要 Blob 存在即可，无需由于 Marker 的存在而被判定为不完整
        return prefs[connectionKey] != null
    }

    /**
     * 获取最后使用的账户名称
     */
    suspend fun getLastAccount(): String? {
        return dataStore.data.first()[lastAccountKey]
    }

    /**
     * 读取并解密连接。不可读或损坏的数据会被清除；暂时不可读时仅返回 null，不删除数据以备下次重试。
     */
    suspend fun loadConnection(): StoredMdbListConnection? {
        val prefs = dataStore.data.first()
        val raw = prefs[connectionKey]
            ?: return null

        val result = cipher.source.parseAndDecrypt(raw)
        return when (result) {
            is PlainText -> {
                // Edits only when the key exists, so an ordinary load does not write.
                if (prefs[ttlCache.firstSeenAtKey] != null) {
                    ttlCache.dataStore.edit { mutablePrefs -> mutablePrefs.remove(ttlCache.firstSeenAtKey) }
                }
                try {
                    json.decodeFromString(StoredMdbListConnection.serializer(), result.text)
                } catch (e: Exception) {
                    telemetry("connections_mdblist_blob_malformed")
                    // Passing raw as expectedOldBlob deletes only if the blob is unchanged since
                    // the read, so a save made in between is not wiped.
                    runTransaction(null, expectedOldBlob = raw)
                    null
                }
            }
            is FailedBlob -> {
                // Permanent failures and FUTURE_FORMAT delete. KEY_ABSENT defers to
                // ttlCache.evaluateAbsence. Any other kind keeps the blob for a later retry.
                val isDeleteSafe = when {
                    result.kind.recoverable || result.kind == CacheFailureKind.FUTURE_FORMAT -> true
                    result.kind == CacheFailureKind.KEY_ABSENT -> {
                        ttlCache.evaluateAbsence(raw)
                    }
                    else -> false
                }
                if (isDeleteSafe) {
                    telemetry("connections_mdblist_blob_unreadable")
                    runTransaction(null, expectedOldBlob = raw)
                } else {
                    telemetry("connections_mdblist_blob_temporarily_unreadable")
                }
                null
            }
            else -> null
        }
    }

    suspend fun getNeedsReconnect(): Boolean {
        // True even for a blank marker, unlike getReconnectMarker.
        return needsReconnectKey in dataStore.data.first()
    }

    /**
     * 获取重新连接标记；为空或空白时返回 null。
     */
    suspend fun getReconnectMarker(): String? {
        val marker = dataStore.data.first()[needsReconnectKey]
        return if (marker.isNullOrBlank()) null else marker
    }

    suspend fun saveConnection(
        connection: StoredMdbListConnection,
        setNeedsReconnect: Boolean
    ): SaveOutcome {
        val raw = json.encodeToString(StoredMdbListConnection.serializer(), connection)
        val encoded = if (setNeedsReconnect) {
            cipher.source.encrypt(raw, true)
        } else {
            cipher.source.encrypt(raw, false)
        }
        // Nothing is written when encryption fails, so an existing connection survives.
        if (encoded == null) {
            telemetry("connections_mdblist_encrypt_failed")
            return SaveOutcome.SECURE_STORAGE_UNAVAILABLE
        }
        // Overwrites without the compare used by runTransaction, and clears the reconnect marker
        // whatever setNeedsReconnect was.
        dataStore.edit { prefs ->
            prefs[connectionKey] = encoded
            prefs.remove(needsReconnectKey)
        }
        return SaveOutcome.SAVED
    }

}
