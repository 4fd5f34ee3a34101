/*
 * Stages an M3U playlist snapshot as a temp file in the cleaner's directory and returns it as an
 * M3uSource. It deletes files that cleaner.pending does not list, checks free space and registers
 * the new file as pending. It then streams parsed entries into the file on the IO dispatcher. Any
 * failure deletes the file and rethrows.
 */
package unnamed

import com.dordavan.source.m3u.M3uConfig
import java.io.File
import kotlinx.coroutines.withContext

internal suspend fun writePlaylist(
    cleaner: FileCleaner,
    snapshotId: String,
    playlistId: String,
    uniqueSuffix: String,
    config: M3uConfig,
): M3uSource {
    cleaner.dir.mkdirs()
    // delete files in the directory that no pending snapshot claims
    cleaner.dir.listFiles()?.forEach { file ->
        if (file.path !in cleaner.pending) {
            FailureUtils.consume(runCatching { file.delete() })
        }
    }
    val usable = runCatching { cleaner.dir.usableSpace }.getOrNull()
    when {
        // A failed space query and a zero or negative result are both treated as unavailable
        // storage.
        usable == null || usable <= 0L ->
            throw SnapshotException(snapshotId, null, "snapshot storage unavailable", null)
        // Less than 134,217,728 bytes of usable space rejects the snapshot before anything is
        // written.
        usable < 134_217_728L ->
            throw SnapshotException(snapshotId, null, "insufficient storage for snapshot", null)
    }
    // per-run tmp name; playlistId keeps only letters, digits and '-'
    val file =
        File(
            cleaner.dir,
            "m3u_${playlistId.filter { it.isLetterOrDigit() || it == '-' }.take(48)}_$uniqueSuffix.tmp",
        )
    // Registering the path before writing keeps the sweep above, in a later call, from deleting
    // this file while it is in use.
    cleaner.pending.add(file.path)
    try {
        val lineCounter = LongValueHolder()
        val entryCounter = LongValueHolder()
        // stream the playlist into the staging file on the IO dispatcher
        withContext(AppDispatchers.io) {
            M3uEntryParser.writeEntries(
                playlistUrl = config.playlistUrl,
                identityProfile = config.identityProfile,
                client = cleaner.client,
                generationKey = snapshotId,
            ) { input ->
                M3uEntryParser.writeSnapshot(input, file, entryCounter, lineCounter)
            }
        }
        // lines exceeded the cap and no entry was written
        if (lineCounter.value > 0 && entryCounter.value == 0L) {
            throw XmlTvParseException(
                "M3U playlist yielded no entries: " +
                    "${lineCounter.value} line(s) exceeded the line cap",
            )
        }
        return M3uSource(cleaner, file)
    } catch (t: Throwable) {
        cleaner.deleteFile(file)
        throw t
    }
}
