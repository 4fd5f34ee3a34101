package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/*
 * The write pipeline of one guide sync (EpgSyncManager2): a pass takes the programmes of a guide
 * (a provider's guide, its guide stream, or a custom XMLTV guide), keeps those that end after the
 * cutoff, notes the guide's channels, and writes the programmes in batches of 500 under the
 * pass's sync generation.
 */

/** The number of programmes written at once. */
internal const val GUIDE_BATCH_SIZE = 500

/** The run state of one guide sync: its counters for the current pass and what the pass found. */
class GuideSyncState(val label: String) {
    /** System.nanoTime() when the sync started reporting; 0 until then. */
    var startedAt: Long = 0L

    /** The sync generation the current pass writes its programmes under. */
    var keyId: Long = 0L

    /** Channels the current pass found. */
    var channelCount: Int = 0

    /** Programmes the current pass kept. */
    var programmeCount: Int = 0

    /** Passes run so far (the stream fallback makes it 2). */
    var passes: Int = 0

    /** The guide channels the current pass met. */
    var channels: DiscoveredChannels = DiscoveredChannels()
}

/** A step of a guide sync: a plain step run under the sync's permit, or a pass's guide (it returns a [ProgrammeStream]). */
fun interface GuideTask {
    suspend operator fun invoke(): Any?
}

/** A pass's guide from the provider: its programmes for the window. */
class ProviderGuideTask(
    private val adapter: ProviderGuide,
    private val instanceId: String,
    private val from: Long,
    private val to: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : GuideTask {
    override suspend fun invoke(): Any? = adapter.fetchGuide(instanceId, from, to)
}

/** A pass's guide that is already a stream (the provider's guide stream). */
class StreamGuideTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val stream: ProgrammeStream,
) : GuideTask {
    override suspend fun invoke(): Any? = stream
}

/** The work of one pass, run inside the pipeline's scope. */
fun interface GuideWriter {
    suspend fun run(scope: CoroutineScope)
}

/**
 * Runs a pass's [writer] in the pipeline scope and returns its failure instead of throwing it (the
 * sync rethrows it), so that the scope ends cleanly; cancellation still propagates.
 */
class GuidePipelineTask(
    private val writer: GuideWriter,
    @Suppress("unused") private val state: GuideSyncState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Throwable? {
    override suspend fun invoke(scope: CoroutineScope): Throwable? =
        try {
            writer.run(scope)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }
}

/** Turns a guide's items into programme rows of one guide source, counting them into the pass's state. */
class ProgrammeParser(private val sourceKey: String) {
    /** The row to write for [item], or null for a channel, a programme over before [cutoff] or one without length. */
    fun parse(item: Any, state: GuideSyncState, cutoff: Long): ParsedProgramme? {
        when (item) {
            is ChannelCandidate -> {
                state.channels.add(item)
                state.channelCount = state.channels.byId.size
                return null
            }
            is EpgItem -> {
                if (item.endMs <= item.startMs || item.endMs <= cutoff || item.channelId.isBlank()) return null
                // A channel known only from its programmes is still a channel of the guide.
                if (!state.channels.byId.containsKey(item.channelId)) {
                    state.channels.add(ChannelCandidate(item.channelId, item.channelId, null))
                    state.channelCount = state.channels.byId.size
                }
                state.programmeCount++
                return ParsedProgramme(sourceKey, item.channelId, item.startMs, item.endMs, item.title, item.description, item.category)
            }
            else -> return null
        }
    }
}

/** Writes batches of programme rows under one sync generation. */
class BufferedGuideWriter(private val epgDao: EpgDao, private val generation: Long) {
    suspend fun write(rows: List<Any>) {
        val programmes = rows.filterIsInstance<ParsedProgramme>()
        if (programmes.isNotEmpty()) MediaUtils.insertProgrammes(epgDao, programmes, generation)
    }
}

/** Collects a guide's items, handing each full batch of [GUIDE_BATCH_SIZE] rows to the writer; the caller flushes the rest. */
class ProgrammeBatchCollector(
    private val parser: ProgrammeParser,
    private val state: GuideSyncState,
    private val cutoff: Long,
    private val pending: ArrayList<Any>,
    private val writer: BufferedGuideWriter,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val row = parser.parse(value, state, cutoff) ?: return
        pending.add(row)
        if (pending.size >= GUIDE_BATCH_SIZE) {
            val batch = pending.toList()
            pending.clear()
            writer.write(batch)
        }
    }
}

/** A pass over a provider or stream guide: runs [task] for the guide and writes what it yields. */
class GuideWriteTask(
    private val manager: EpgSyncManager2,
    private val task: GuideTask,
    private val state: GuideSyncState,
    private val cutoff: Long,
    private val sourceKey: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : GuideWriter {
    override suspend fun run(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val stream = task.invoke() as? ProgrammeStream ?: return
        manager.collectProgrammes(stream, state, ProgrammeParser(sourceKey), cutoff, BufferedGuideWriter(manager.epgDao, state.keyId))
    }
}

/** A custom guide the user added: its guide-source key and the URL of its XMLTV document. */
data class CustomEpgSource(val key: String, val url: String)

/** A pass over a custom guide: downloads its XMLTV document, writes the programmes of the window and stores the guide's channels ([channels] gets them). */
class CustomGuideTask(
    private val manager: EpgSyncManager2,
    private val source: CustomEpgSource,
    private val from: Long,
    private val to: Long,
    private val state: GuideSyncState,
    private val programmes: ArrayList<Any>,
    private val channels: ArrayList<Any>,
    private val cutoff: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : GuideWriter {
    override suspend fun run(scope: CoroutineScope) {
        val writer = BufferedGuideWriter(manager.epgDao, state.keyId)
        manager.epgUrlFetcher.open(source.url).use { input ->
            val records = XmltvParser.readRecords(input, from, to, object : Clock2 { override fun invoke(): Any = Unit }) as Sequence<Any>
            val stream: ProgrammeStream = flow { for (record in records) emit(record) }.flowOn(Dispatchers.IO)
            stream.collect(ProgrammeBatchCollector(ProgrammeParser(source.key), state, cutoff, programmes, writer))
        }
        if (programmes.isNotEmpty()) {
            val rest = programmes.toList()
            programmes.clear()
            writer.write(rest)
        }
        // The custom guide's channel list is stored with its programmes (the provider path stores
        // it after the sync's finish); a guide that named no channel keeps the stored list.
        channels.addAll(state.channels.byId.values)
        manager.storeChannels(source.key, state.channels, true)
    }
}
