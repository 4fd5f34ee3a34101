package unnamed

import android.database.Cursor
import androidx.datastore.preferences.core.Preferences
import com.dordavan.core.backup.payload.BackupSetting
import com.dordavan.core.backup.payload.BackupSource
import com.dordavan.core.backup.payload.ChannelEpgOverrideRow
import com.dordavan.core.backup.payload.CustomFolderMemberRow
import com.dordavan.core.backup.payload.CustomFolderRow
import com.dordavan.core.backup.payload.EpgSourceAssignmentRow
import com.dordavan.core.backup.payload.EpgSourceRow
import com.dordavan.core.backup.payload.FavoriteRow
import com.dordavan.core.backup.payload.HiddenCategoryRow
import com.dordavan.core.backup.payload.LibrarySection
import com.dordavan.core.backup.payload.LiveChannelHistoryRow
import com.dordavan.core.backup.payload.ResumePositionRow
import com.dordavan.core.backup.payload.`SettingValue$BoolValue`
import com.dordavan.core.backup.payload.`SettingValue$IntValue`
import com.dordavan.core.backup.payload.`SettingValue$LongValue`
import com.dordavan.core.backup.payload.`SettingValue$StringSetValue`
import com.dordavan.core.backup.payload.`SettingValue$StringValue`
import com.dordavan.core.database.DordavanDatabase
import com.dordavan.source.addon.AddonBackupConfig
import com.dordavan.source.m3u.M3uBackupConfig
import com.dordavan.source.stalker.StalkerBackupConfig
import com.dordavan.source.xtream.XtreamBackupConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Writes a backup of the app's configuration (binding 240): the saved sources of the providers in
 * [providers] (the provider set of AppComponent.createBackupConfigs), each with its provider's
 * backup config; the settings; and the library section (favourites, resume points, hidden
 * categories, custom folders, guide sources and their assignments, guide overrides, channel
 * history). The backup is one JSON document, {"sources": [BackupSource], "settings":
 * [BackupSetting], "library": LibrarySection}, each part in its payload class's own form;
 * ConfigImporter reads it back.
 */
class ConfigExporter(
    @JvmField val providers: Collection<*>,
    private val database: DordavanDatabase,
    private val settings: PreferenceStore,
) {
    /** The backup document of what is stored now. */
    suspend fun export(): String = withContext(Dispatchers.IO) {
        val json = SourceJson.json
        val sources = exportSources(BackupFormat.providerIds(providers)).map { json.encodeToJsonElement(BackupFormat.serializer(BackupSource.`$serializer`.INSTANCE), it) }
        val preferences = settings.data.first()
        val settingRows = preferences.asMap().mapNotNull { (key, value) -> BackupFormat.setting(key, value) }
            .map { json.encodeToJsonElement(BackupFormat.serializer(BackupSetting.`$serializer`.INSTANCE), it) }
        val library = JsonObject(BackupFormat.tables.associate { table -> table.section to JsonArray(readRows(table)) })
        // The section's own serializer checks every row before it is written.
        val section = json.decodeFromJsonElement(BackupFormat.serializer(LibrarySection.`$serializer`.INSTANCE), library)
        JsonObject(
            linkedMapOf(
                "sources" to JsonArray(sources),
                "settings" to JsonArray(settingRows),
                "library" to json.encodeToJsonElement(BackupFormat.serializer(LibrarySection.`$serializer`.INSTANCE), section),
            ),
        ).toString()
    }

    /**
     * The saved sources of providers that have a backup config, in their order. The source's
     * display name goes into the config as customName; settings the backup config does not hold
     * (a Stalker portal's device ids, an add-on's own name) stay behind.
     */
    private fun exportSources(providerIds: Set<String>): List<BackupSource> {
        val sources = ArrayList<BackupSource>()
        database.query(
            "SELECT provider_id, instance_id, display_name, config_json, live_enabled, vod_enabled, matching_enabled, sort_order FROM saved_source ORDER BY sort_order, created_at",
            arrayOf(),
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val providerId = cursor.getString(0)
                val serializer = BackupFormat.backupConfigSerializer(providerId)
                if (providerId !in providerIds || serializer == null) continue
                val displayName = cursor.getString(2)
                val config = SourceJson.json.parseToJsonElement(cursor.getString(3)) as JsonObject
                val backupConfig = BackupFormat.backupConfig(serializer, config, displayName)
                sources.add(
                    BackupSource(
                        511, cursor.getString(1), providerId, BackupFormat.CONFIG_VERSION, displayName,
                        cursor.getInt(4) != 0, cursor.getInt(5) != 0, cursor.getInt(6) != 0, cursor.getInt(7), backupConfig,
                    ),
                )
            }
        }
        return sources
    }

    /** The rows of one library table, as JSON objects of its row class's elements. */
    private fun readRows(table: BackupTable): List<JsonElement> {
        val descriptor = table.serializer.descriptor
        val rows = ArrayList<JsonElement>()
        database.query("SELECT * FROM `${table.name}`", arrayOf()).use { cursor ->
            while (cursor.moveToNext()) {
                val row = LinkedHashMap<String, JsonElement>()
                for (index in 0 until descriptor.elementsCount) {
                    val element = descriptor.getElementName(index)
                    val column = cursor.getColumnIndex(BackupFormat.column(element))
                    if (column < 0) continue
                    row[element] = value(cursor, column, BackupFormat.isBoolean(descriptor.getElementDescriptor(index)))
                }
                rows.add(JsonObject(row))
            }
        }
        return rows
    }

    private fun value(cursor: Cursor, column: Int, bool: Boolean): JsonElement = when {
        cursor.isNull(column) -> JsonNull
        bool -> JsonPrimitive(cursor.getLong(column) != 0L)
        cursor.getType(column) == Cursor.FIELD_TYPE_INTEGER -> JsonPrimitive(cursor.getLong(column))
        cursor.getType(column) == Cursor.FIELD_TYPE_FLOAT -> JsonPrimitive(cursor.getDouble(column))
        else -> JsonPrimitive(cursor.getString(column))
    }
}

/** One library table of the backup: its name, its list in LibrarySection and its row class's serializer. */
class BackupTable(val name: String, val section: String, val serializer: KSerializer<Any?>)

/** What the exporter and the importer agree on: the tables, the column names, the providers' backup configs. */
object BackupFormat {
    /** The backup config version written with each source (the configs' first and only form). */
    const val CONFIG_VERSION = 1

    val tables = listOf(
        BackupTable("favorite_item", "favorites", serializer(FavoriteRow.`$serializer`.INSTANCE)),
        BackupTable("hidden_category", "hiddenCategories", serializer(HiddenCategoryRow.`$serializer`.INSTANCE)),
        BackupTable("custom_folder", "customFolders", serializer(CustomFolderRow.`$serializer`.INSTANCE)),
        BackupTable("custom_folder_member", "customFolderMembers", serializer(CustomFolderMemberRow.`$serializer`.INSTANCE)),
        BackupTable("epg_source", "epgSources", serializer(EpgSourceRow.`$serializer`.INSTANCE)),
        BackupTable("epg_source_assignment", "epgSourceAssignments", serializer(EpgSourceAssignmentRow.`$serializer`.INSTANCE)),
        BackupTable("channel_epg_override", "channelEpgOverrides", serializer(ChannelEpgOverrideRow.`$serializer`.INSTANCE)),
        BackupTable("resume_position", "resumePositions", serializer(ResumePositionRow.ResumePositionRowSerializer.INSTANCE)),
        BackupTable("live_channel_history", "liveChannelHistory", serializer(LiveChannelHistoryRow.`$serializer`.INSTANCE)),
    )

    /** A payload class's generated serializer, as the JSON format takes it. */
    @Suppress("UNCHECKED_CAST")
    fun serializer(generated: Any): KSerializer<Any?> = generated as KSerializer<Any?>

    /** The column of a row element: its name in snake case ("instanceId" -> "instance_id"). */
    fun column(element: String): String = element.replace(Regex("([A-Z])")) { "_" + it.value.lowercase() }

    /** Whether a row element is a Boolean (stored as an INTEGER column). */
    fun isBoolean(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): Boolean =
        descriptor.serialName.removeSuffix("?") == "kotlin.Boolean"

    /** The provider ids of the provider set. */
    fun providerIds(providers: Collection<*>): Set<String> = providers.mapNotNull { (it as? SourceEntry)?.providerId }.toSet()

    /** The backup config serializer of a provider; Plex has none (its sign-in belongs to the account). */
    fun backupConfigSerializer(providerId: String): KSerializer<Any?>? = when (providerId) {
        "m3u" -> serializer(M3uBackupConfig.`$serializer`.INSTANCE)
        "xtream" -> serializer(XtreamBackupConfig.`$serializer`.INSTANCE)
        "stalker" -> serializer(StalkerBackupConfig.`$serializer`.INSTANCE)
        "addon" -> serializer(AddonBackupConfig.`$serializer`.INSTANCE)
        else -> null
    }

    /**
     * A saved config as its provider's backup config, in that config's own JSON form: the config's
     * settings that the backup config holds, with [displayName] as customName.
     */
    fun backupConfig(serializer: KSerializer<Any?>, config: JsonObject, displayName: String): String {
        val descriptor = serializer.descriptor
        val kept = LinkedHashMap<String, JsonElement>()
        for (index in 0 until descriptor.elementsCount) {
            val name = descriptor.getElementName(index)
            config[name]?.let { kept[name] = it }
        }
        kept["customName"] = JsonPrimitive(displayName)
        val json = SourceJson.json
        val decoded = json.decodeFromJsonElement(serializer, JsonObject(kept))
        return json.encodeToString(serializer, decoded)
    }

    /** One setting as its backup form, or null for a value of another type. */
    fun setting(key: Preferences.Key<*>, value: Any?): BackupSetting? {
        val holder: SettingValueHolder = when (value) {
            is Boolean -> `SettingValue$BoolValue`(1, value)
            is Int -> `SettingValue$IntValue`(1, value)
            is Long -> `SettingValue$LongValue`(1, value)
            is String -> `SettingValue$StringValue`(1, value)
            is Set<*> -> `SettingValue$StringSetValue`(1, value.map { it.toString() }.sorted())
            else -> return null
        }
        return BackupSetting(3, key.name, holder)
    }
}
