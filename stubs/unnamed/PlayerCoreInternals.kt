// Stand-in for media3 ExoPlayer's internals (ExoPlayerImpl, PlaybackInfo, timelines, the analytics collector, listener sets, the progressive media period's loader) under their renamed names; the device stand-in keeps their state and decodes nothing.
package unnamed

import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Build
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The player's core (ExoPlayerImpl): the playback state it shows, the operations still to be
 * acknowledged by the playback thread, its media holders and the listeners told of changes.
 * [VideoView] is its video-output face.
 */
open class PlaybackCore {
    @JvmField var pendingOperationAcks: Int = 0
    @JvmField var pendingDiscontinuityReason: Int = 0
    @JvmField var pendingDiscontinuity: Boolean = false
    @JvmField var playbackInfo: PlaybackSnapshot = PlaybackSnapshot(MediaTimeline(), PeriodKey(null), 0L, 0L)
    @JvmField var maskingWindowIndex: Int = -1
    @JvmField var maskingWindowPositionMs: Long = 0L
    @JvmField val holderSnapshots: MutableList<HolderSnapshot> = ArrayList()
    @JvmField val holders: MutableList<Any?> = ArrayList()
    @JvmField val period: PeriodInfo = PeriodInfo()
    @JvmField var scaleSpec: ScaleSpec? = null
    @JvmField val listeners: PlayerListeners = PlayerListeners()
    @JvmField var format: AudioFormat3? = null
    @JvmField var session: StreamSession = StreamSession()

    /** Where video frames go (a Surface, a SurfaceHolder ...); null for none. */
    @JvmField var videoOutput: Any? = null

    /**
     * Takes a new playback state from the playback thread. A position discontinuity is told to the
     * listeners (event 11, as the player's onPositionDiscontinuity) with its reason.
     */
    fun updatePlaybackInfo(
        info: PlaybackSnapshot,
        timelineChangeReason: Int,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        discontinuityPositionUs: Long,
        oldMaskingMediaItemIndex: Int,
        repeatCurrentMediaItem: Boolean,
    ) {
        playbackInfo = info
        if (positionDiscontinuity) {
            listeners.sendEvent(11, discontinuityReason)
        }
    }

    fun setVideoOutput(output: Any?) {
        videoOutput = output
    }
}

/** The listeners of a player, each told of an event by its flag (ListenerSet). */
class PlayerListeners {
    @JvmField val listeners: MutableList<(Int, Any?) -> Unit> = CopyOnWriteArrayList()

    fun sendEvent(eventFlag: Int, event: Any?) {
        for (listener in listeners) listener(eventFlag, event)
    }
}

/** An event a listener set hands on (the compiled ListenerSet.Event lambda); [kind] picks which. */
class EventPayload(@JvmField val kind: Int)

/** The video size change event, carrying the new size. */
class SpecEvent(@JvmField val spec: ScaleSpec)

/**
 * The analytics collector of a player session: events are recorded with the time they belong to
 * (the media period [trackFor] names, or the playing one).
 */
class StreamSession {
    @JvmField val tracker: Tracker = Tracker()
    @JvmField val events: MutableList<kotlin.Pair<Int, EventPayload>> = CopyOnWriteArrayList()

    /** Which media period is playing ([currentId], a [PeriodKey]). */
    class Tracker {
        @JvmField var currentId: Any? = null
    }

    fun trackFor(periodId: PeriodKey?): Any? = periodId

    fun activeTrack(): Any? = tracker.currentId

    fun sendEvent(eventTime: Any?, eventFlag: Int, payload: EventPayload) {
        events.add(eventFlag to payload)
    }
}

/** The playback state the playback thread publishes (PlaybackInfo). */
class PlaybackSnapshot(
    @JvmField val timeline: MediaTimeline,
    @JvmField val periodId: PeriodKey,
    @JvmField val startPositionUs: Long,
    @JvmField val positionUs: Long,
)

/** The structure of what plays (Timeline): the stand-in's is empty unless a playlist fills it. */
open class MediaTimeline {
    open fun isEmpty(): Boolean = true

    /** Fills [period] for the period with [uid]; the stand-in's periods start at their window's start. */
    open fun getPeriodByUid(uid: Any?, period: PeriodInfo): PeriodInfo {
        period.positionInWindowUs = 0L
        return period
    }
}

/** A playlist's timeline: one child timeline per media holder. */
class PlaylistTimeline(@JvmField val timelines: Array<MediaTimeline>) : MediaTimeline() {
    override fun isEmpty(): Boolean = timelines.all { it.isEmpty() }
}

/** A period of a timeline (Timeline.Period); [positionInWindowUs] is where it starts in its window. */
class PeriodInfo {
    @JvmField var positionInWindowUs: Long = 0L
}

/** Names a media period (MediaPeriodId): its [uid] and, for an ad, its ad group. */
data class PeriodKey(@JvmField val uid: Any?, @JvmField val adGroupIndex: Int = -1) {
    fun isAd(): Boolean = adGroupIndex != -1
}

/** A media holder's last known timeline. */
class HolderSnapshot(@JvmField var timeline: MediaTimeline)

/** What the playback thread sends back: a new state, how many operations it acknowledges, and a discontinuity. */
class StateUpdate(
    @JvmField val playbackInfo: Any?,
    @JvmField val operationAcks: Int,
    @JvmField val positionDiscontinuity: Boolean,
    @JvmField val discontinuityReason: Int,
)

/** A reference from a player component back to the player's listener ([callbacks], a VideoSurfaceCallbacks). */
class PlayerRef(@JvmField val callbacks: Any?)

/**
 * A callback of the player's component listener (VideoSurfaceCallbacks is one, through
 * [Listener], the name the first commit's HandlerDispatcher gives it).
 */
interface PlayerListener

/** The main-thread handler factory's view of the platform: its SDK level. */
object MainHandlerFactory {
    @JvmField
    val SDK_LEVEL: Int = Build.VERSION.SDK_INT
}

/** Listeners told of an update under one lock (a copy-on-notify hub). */
class ListenerHub {
    @JvmField val lock: Any = Any()
    @JvmField val listeners: ArrayList<UpdateListener> = ArrayList()
}

/** Told of an update. */
interface UpdateListener {
    fun onUpdate(payload: UpdatePayload, fromCache: Boolean)
}

/** What an update carries. */
class UpdatePayload

/** The texture a video view draws into and the surface made from it, with the callbacks told of a new one. */
class TextureHolder {
    @JvmField var texture: SurfaceTexture? = null
    @JvmField var surface: Surface? = null
    @JvmField val listeners: CopyOnWriteArrayList<VideoSurfaceCallbacks> = CopyOnWriteArrayList()
}

/** A message to a player component (PlayerMessage): its [target], [type] and [payload]. */
class QueuedMessage(
    @JvmField val target: Target,
    @JvmField val type: Int,
    @JvmField val payload: Any?,
) {
    /** Handles a player message. */
    interface Target {
        fun handleMessage(type: Int, payload: Any?)
    }

    @Volatile
    var isProcessed: Boolean = false
        private set

    fun markAsProcessed(delivered: Boolean) {
        isProcessed = true
    }
}

/** Sends player messages (the playback thread's message sender). */
class MessageSender

/** The player's log (media3's Log). */
object Logs {
    @JvmStatic
    fun error(message: String, failure: Throwable?) {
        android.util.Log.e("Player", message, failure)
    }
}

/** Loads one media item of a playlist; [pending] while a load is queued. */
open class ItemLoader {
    @JvmField var pending: Boolean = false
    @JvmField var active: Boolean = false
    @JvmField var uri: Uri? = null

    open fun load(uri: Uri) {
        this.uri = uri
    }

    open fun setActive(active: Boolean) {
        this.active = active
    }
}

/** Counts for a source group ([source]). */
class CountHolder(@JvmField val source: SourceGroup)

/** A group of media sources and their [owner] (a [SourceOwner]). */
class SourceGroup(@JvmField val owner: Any?)

/** Owns media sources for a player [core]. */
class SourceOwner(@JvmField val core: PlaybackCore)

/** A playlist entry, by [index]. */
class TrackEntry(@JvmField val index: Int)

/** A group of trackers and the [source] they report. */
class TrackerGroup(@JvmField val source: Any?)

/** Told of a tracker group's source. */
interface TrackerCallback {
    fun dispatch(source: Any?)
}

/** Hears the audio sink's events. */
interface AudioSinkListener {
    fun handle(event: AudioEvent)
}

/** An audio sink event. */
class AudioEvent

/** Takes one value. */
interface EventConsumer {
    fun accept(value: Any?)
}

/** Stream bytes whose size can be told. */
interface RawStreamData {
    fun length(): Int
}

/** Told a size. */
interface SizeReceiver {
    fun onSize(size: Int)
}

/** Where a stream can be sought (SeekMap). */
interface SeekMap {
    fun getDurationUs(): Long

    fun isSeekable(): Boolean
}

/** A stream that can't be sought, of the given duration. */
class UnseekableMap(private val durationUs: Long) : SeekMap {
    override fun getDurationUs(): Long = durationUs

    override fun isSeekable(): Boolean = false
}

/**
 * A progressive media period (ProgressiveMediaPeriod): its seek map, ICY headers, duration and
 * whether it is live, prepared, and the [listener] told when its source info changes.
 */
open class PlaybackEngine(@JvmField val listener: Listener) {
    /** Told of the period's duration, seekability and liveness. */
    interface Listener {
        fun onSourceInfoRefreshed(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
    }

    @JvmField var seekMap: SeekMap? = null
    @JvmField var icyHeaders: Any? = null
    @JvmField var durationUs: Long = -9223372036854775807L
    @JvmField var isLengthKnown: Boolean = false
    @JvmField var isLive: Boolean = false
    @JvmField var dataType: Int = 1
    @JvmField var prepared: Boolean = false

    /** Finishes preparing once the seek map is known. */
    open fun maybeFinishPrepare() {
        if (!prepared && seekMap != null) {
            prepared = true
        }
    }
}

/** Marks the constructor overload of DispatchTask2 that makes task 20. */
class OverloadMarker
