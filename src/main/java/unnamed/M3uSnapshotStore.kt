package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.source.m3u.M3uConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Staged copies of M3U playlists for the catalog mirror. An import downloads the playlist once
 * into a staging file under [directory] (the cache directory's `m3u-snapshots`), then the mirror
 * reads the items of each kind from that file; the file is removed when the snapshot is discarded.
 */
class M3uSnapshotStore(
    val directory: File,
    private val client: PlaylistClient,
) {
    /** Starts a snapshot; nothing is downloaded until [M3uSnapshotHandle.write]. */
    fun open(providerId: String, instanceId: String, snapshotId: String, config: M3uConfig): M3uSnapshotHandle {
        directory.mkdirs()
        return M3uSnapshotHandle(directory, snapshotId, instanceId, client)
    }

    companion object {
        /** The staging file of a snapshot. */
        @JvmStatic
        fun fileOf(directory: File, snapshotId: String): File = File(directory, "m3u_$snapshotId.snapshot")

        /** Removes a snapshot's staging file; a missing file is fine. */
        @JvmStatic
        fun discard(directory: File, snapshotId: String) {
            fileOf(directory, snapshotId).delete()
        }
    }
}

/** One staged snapshot of a playlist: written once, then read per kind. */
class M3uSnapshotHandle(
    val directory: File,
    val snapshotId: String,
    private val instanceId: String,
    private val client: PlaylistClient,
) {
    private val file: File get() = M3uSnapshotStore.fileOf(directory, snapshotId)

    /**
     * Downloads the playlist into the staging file and counts each group's entries and video
     * files into [groupCounts] (keyed by group title; entries without a group are not counted).
     */
    suspend fun write(config: M3uConfig, providerId: String, groupCounts: MutableMap<String, GroupCounts>) {
        val entries = client.fetchEntries(config, providerId)
        if (entries.isEmpty()) throw ProviderException(providerId, "$providerId: the playlist has no entries")
        DataOutputStream(BufferedOutputStream(FileOutputStream(file))).use { out ->
            for (entry in entries) {
                writeEntry(out, entry)
                val group = entry.groupTitle ?: continue
                val counts = groupCounts.getOrPut(group) { GroupCounts() }
                counts.total++
                if (M3uEntryMapper.kindOf(entry) == MediaKind.MOVIE) counts.files++
            }
        }
    }

    /**
     * The staged items of [kind]. An entry's kind is its group's ([groupKinds]); an entry without
     * a group takes the kind of its own URL. Each item's tvg-id goes into [guideChannelIds].
     */
    fun items(
        config: M3uConfig,
        providerId: String,
        groupKinds: Map<String, MediaKind>,
        kind: MediaKind,
        guideChannelIds: MutableMap<String, String>? = null,
    ): Flow<MediaItem> = flow {
        DataInputStream(BufferedInputStream(FileInputStream(file))).use { input ->
            while (true) {
                val entry = readEntry(input) ?: break
                val entryKind = entry.groupTitle?.let(groupKinds::get) ?: M3uEntryMapper.kindOf(entry)
                if (entryKind != kind) continue
                val item = M3uEntryMapper.toMediaItem(entry, instanceId, entryKind)
                entry.tvgId?.let { guideChannelIds?.put(item.id, it) }
                emit(item)
            }
        }
    }

    private fun writeEntry(out: DataOutputStream, entry: M3uEntry) {
        out.writeUTF(entry.title.take(MAX_FIELD_CHARS))
        out.writeUTF(entry.url.take(MAX_FIELD_CHARS))
        writeOptional(out, entry.groupTitle)
        writeOptional(out, entry.tvgId)
        writeOptional(out, entry.logo)
        out.writeInt(entry.headers.size)
        for ((name, value) in entry.headers) {
            out.writeUTF(name.take(MAX_FIELD_CHARS))
            out.writeUTF(value.take(MAX_FIELD_CHARS))
        }
    }

    private fun readEntry(input: DataInputStream): M3uEntry? {
        val title = try {
            input.readUTF()
        } catch (e: EOFException) {
            return null
        }
        val url = input.readUTF()
        val group = readOptional(input)
        val tvgId = readOptional(input)
        val logo = readOptional(input)
        val headerCount = input.readInt()
        val headers = LinkedHashMap<String, String>()
        repeat(headerCount) { headers[input.readUTF()] = input.readUTF() }
        return M3uEntry(title, url, group, tvgId, logo, emptyMap(), headers)
    }

    private fun writeOptional(out: DataOutputStream, value: String?) {
        out.writeBoolean(value != null)
        if (value != null) out.writeUTF(value.take(MAX_FIELD_CHARS))
    }

    private fun readOptional(input: DataInputStream): String? = if (input.readBoolean()) input.readUTF() else null

    private companion object {
        /** writeUTF takes at most 65535 bytes; a character takes up to three. */
        const val MAX_FIELD_CHARS = 20_000
    }
}
