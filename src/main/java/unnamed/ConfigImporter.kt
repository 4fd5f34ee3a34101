package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.dordavan.core.backup.payload.BackupSetting
import com.dordavan.core.backup.payload.BackupSource
import com.dordavan.core.backup.payload.`SettingValue$BoolValue`
import com.dordavan.core.backup.payload.`SettingValue$IntValue`
import com.dordavan.core.backup.payload.`SettingValue$LongValue`
import com.dordavan.core.backup.payload.`SettingValue$StringSetValue`
import com.dordavan.core.backup.payload.`SettingValue$StringValue`
import com.dordavan.core.database.DordavanDatabase
import com.dordavan.source.api.SourceInstance
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Reads a backup written by ConfigExporter back into the app (binding 243), over the same
 * provider set [providers]: each source of a provider in the set is added as a new saved source
 * (a new instance id; through [sources], so the licence gate on adding a source decides), its
 * config taken from its provider's backup config; the settings are written; the library rows
 * follow their sources to the new instance ids (rows of a source that was not restored stay
 * behind). Returns how many sources were restored.
 */
class ConfigImporter(
    @JvmField val providers: Collection<*>,
    private val sources: SavedSourceRepository,
    private val database: DordavanDatabase,
    private val settings: PreferenceStore,
) {
    suspend fun restore(backup: String): Int = withContext(Dispatchers.IO) {
        val json = SourceJson.json
        val document = json.parseToJsonElement(backup) as JsonObject
        val providerIds = BackupFormat.providerIds(providers)
        // The whole file is read before anything is written: a section that can't be read
        // writes nothing, as a file cut short does.
        val backupSources = (document["sources"] as JsonArray).mapNotNull { element ->
            val source = json.decodeFromJsonElement(BackupFormat.serializer(BackupSource.`$serializer`.INSTANCE), element) as BackupSource
            val serializer = BackupFormat.backupConfigSerializer(source.providerId)
            if (source.providerId !in providerIds || serializer == null) return@mapNotNull null
            val (name, config) = savedConfig(serializer, source.config) ?: return@mapNotNull null
            source.oldInstanceId to SourceInstance(source.providerId, UUID.randomUUID().toString(), name, config,
                source.liveEnabled, source.vodEnabled, source.sortOrder, source.matchingEnabled)
        }
        val settingRows = (document["settings"] as JsonArray).map {
            json.decodeFromJsonElement(BackupFormat.serializer(BackupSetting.`$serializer`.INSTANCE), it) as BackupSetting
        }
        val library = document["library"] as JsonObject
        val libraryRows = BackupFormat.tables.map { table ->
            // The row class checks each row.
            table to (library[table.section] as? JsonArray).orEmpty().map { row ->
                json.encodeToJsonElement(table.serializer, json.decodeFromJsonElement(table.serializer, row)) as JsonObject
            }
        }
        // Old instance id -> (provider id, new instance id) of each restored source.
        val restored = HashMap<String, Pair<String, String>>()
        for ((oldInstanceId, instance) in backupSources) {
            sources.addSource(instance)
            if (sources.dao.getSource(instance.providerId, instance.instanceId) != null) {
                restored[oldInstanceId] = instance.providerId to instance.instanceId
            }
        }
        settings.edit { preferences ->
            for (setting in settingRows) {
                when (val value = setting.value) {
                    is `SettingValue$BoolValue` -> preferences[booleanPreferencesKey(setting.key)] = value.value
                    is `SettingValue$IntValue` -> preferences[intPreferencesKey(setting.key)] = value.value
                    is `SettingValue$LongValue` -> preferences[longPreferencesKey(setting.key)] = value.value
                    is `SettingValue$StringValue` -> preferences[stringPreferencesKey(setting.key)] = value.value
                    is `SettingValue$StringSetValue` -> preferences[stringSetPreferencesKey(setting.key)] = value.value.map { it.toString() }.toSet()
                }
            }
        }
        val db = database.getWritableDatabase()
        db.beginTransaction()
        try {
            for ((table, rows) in libraryRows) {
                for (checked in rows) {
                    val values = rowValues(table, checked, restored) ?: continue
                    db.insert(table.name, SQLiteDatabase.CONFLICT_REPLACE, values)
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        restored.size
    }

    /** The display name and the saved config of a backup config: customName apart from the rest. */
    private fun savedConfig(serializer: KSerializer<Any?>, backupConfig: String): Pair<String, String>? {
        val json = SourceJson.json
        val checked = json.encodeToJsonElement(serializer, json.decodeFromString(serializer, backupConfig)) as JsonObject
        val name = (checked["customName"] as? JsonPrimitive)?.contentOrNull ?: return null
        return name to JsonObject(checked.filterKeys { it != "customName" }).toString()
    }

    /**
     * A row's columns, with its source's new instance id and provider id in place of the old
     * instance id; null for a row of a source that was not restored. A row that names no source
     * (a custom folder, a guide source of no source) is written as it is.
     */
    private fun rowValues(table: BackupTable, row: JsonObject, restored: Map<String, Pair<String, String>>): ContentValues? {
        val values = ContentValues()
        for ((element, value) in row) {
            val column = BackupFormat.column(element)
            if (element == "instanceId" || element == "originInstanceId") {
                val old = (value as? JsonPrimitive)?.contentOrNull
                if (old == null) {
                    values.putNull(column)
                    continue
                }
                val (providerId, instanceId) = restored[old] ?: return null
                values.put(column, instanceId)
                values.put(if (element == "instanceId") "provider_id" else "origin_provider_id", providerId)
                continue
            }
            put(values, column, value)
        }
        // A restored resume point is not an up-next entry until playback makes it one.
        if (table.name == "resume_position") values.put("next_up", 0)
        return values
    }

    private fun put(values: ContentValues, column: String, value: JsonElement) {
        val primitive = value.jsonPrimitive
        when {
            primitive is JsonNull -> values.putNull(column)
            primitive.isString -> values.put(column, primitive.content)
            primitive.booleanOrNull != null -> values.put(column, if (primitive.booleanOrNull == true) 1 else 0)
            primitive.longOrNull != null -> values.put(column, primitive.longOrNull)
            else -> values.put(column, primitive.content.toDouble())
        }
    }
}
