/*
 * Plays one of three roles, chosen by the constructor: a deadline-bound result slot timed by a
 * Stopwatch, an HTTP exchange tied to a RealCall, ExchangeFinder and ExchangeCodec, or a media
 * clock over a PassthroughClock. The untyped fields hold different objects in each role, and each
 * method casts them to the types its role stores. In the result role, publish, pollResult and
 * resolve share a MutableStateFlow under lock, and an empty slot becomes Pending flagged true once
 * 1200 ms pass. In the HTTP role, read errors go through trackFailure, and finishExchange passes
 * the exchange back to RealCall.exitExchange.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import java.io.IOException
import java.net.ProtocolException

class CallExchange : MediaClock {

    /**
     * The monitor for the result slot in the result role, the ExchangeFinder that trackFailure
     * notifies in the HTTP role, and an Owner in the clock role.
     */
    val lock: Any

    /**
     * Holds a Stopwatch, a RealCall or a PassthroughClock, depending on the constructor.
     */
    val call: Any
    /**
     * Set by the clock constructor and by newExchange; when true, position and silence queries use
     * the PassthroughClock instead of delegate.
     */
    var isLocal = false

    /**
     * Either the result slot, which starts at null, or the ExchangeCodec.
     */
    var exchangeCodec: Any? = null

    /**
     * In the result role, the elapsed ms of the first publish; in the HTTP role, the connection;
     * in the clock role, an optional MediaClock.
     */
    var delegate: Any? = null

    var failed = false

    /**
     * Stores gy, or Pending flagged false when gy is null, only if the slot is still empty once
     * resultAfter has checked the deadline. For example, a failure published at 1500 ms finds the
     * timeout marker already in place, so it is dropped and failed is set.
     */
    fun publish(gy: LookupFailure?) {
        synchronized(lock) {
            val e = elapsedMs()
            if ((delegate as Long?) == null) delegate = e
            val ny = resultAfter(e)
            if (ny == null) {
                val p = exchangeCodec as MutableStateFlow<FlaggedValue?>
                val ny1 = if (gy != null) {
                    FlaggedValue(gy, false)
                } else {
                    FlaggedValue(Pending, false)
                }
                p.value = ny1
            }

            if (gy != null) {
                val value = (exchangeCodec as MutableStateFlow<FlaggedValue?>).value
                // An identity check: failed is set whenever an earlier result or the deadline
                // marker holds the slot instead of gy.
                if (value?.value !== gy) {
                    failed = true
                }
            }
        }
    }

    /**
     * Callers hold lock. With an empty slot, l = 1199 returns null and l = 1200 stores and returns
     * the timeout marker; a slot that is already filled is returned unchanged.
     */
    fun resultAfter(l: Long): FlaggedValue? {
        val p = exchangeCodec as MutableStateFlow<FlaggedValue?>
        val value = p.value
        if (value == null) {
            if (l >= 1200L) {
                val ny = FlaggedValue(Pending, true)
                p.value = ny
            }
        }
        return p.value
    }

    fun pollResult(): FlaggedValue? = synchronized(lock) {
        resultAfter(elapsedMs())
    }

    constructor(pressed: Stopwatch) {
        call = pressed
        lock = Any()
        exchangeCodec = ComposeNodeFactory.stateOf(null)
    }

    constructor(call: RealCall, finder: ExchangeFinder, p: ExchangeCodec) {
        this.call = call
        lock = finder
        exchangeCodec = p
        delegate = p.connection()
    }

    constructor(lock: Owner, nt: ClockSource) {
        this.lock = lock
        call = PassthroughClock(nt)
        isLocal = true
    }

    /**
     * In the clock role delegate starts null, so only the local path is usable there until
     * delegate is set.
     */
    override fun getPositionUs(): Long = if (isLocal) {
        val pt = call as PassthroughClock
        pt.getPositionUs()
    } else {
        val q = delegate as MediaClock
        q.getPositionUs()
    }

    override fun hasSkippedSilenceSinceLastCall(): Boolean = if (isLocal) {
        false
    } else {
        val q = delegate as MediaClock
        q.hasSkippedSilenceSinceLastCall()
    }

    override fun getPlaybackParameters(): PlaybackParameters {
        val q = delegate as MediaClock?
        return q?.getPlaybackParameters() ?: ((call as PassthroughClock).playbackParameters as PlaybackParameters)
    }

    /**
     * Whatever the delegate reports back after the change, which may differ from the requested
     * parameters, is passed on to the PassthroughClock so both clocks stay in step.
     */
    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        val q = delegate as MediaClock?
        var s = playbackParameters
        if (q != null) {
            q.setPlaybackParameters(s)
            s = (delegate as MediaClock).getPlaybackParameters()
        }
        (call as PassthroughClock).setPlaybackParameters(s)
    }

    /**
     * Returns at once if a result or the deadline has filled the slot. Otherwise it runs
     * ResultPollBlock within the rest of the 1200 ms window, for example 900 ms at 300 elapsed,
     * and fills an empty slot with the timeout marker afterwards.
     */
    suspend fun resolve(): FlaggedValue? {
        val ny = pollResult()
        if (ny != null) return ny

        val i = FlowUtils.atLeast(1200L - elapsedMs(), 0L)
        val p = StreamUtils.runWithTimeout(i, ResultPollBlock(this, null))
        val ny1 = p as FlaggedValue?
        if (ny1 != null) return ny1

        return synchronized(lock) {
            val value = (exchangeCodec as MutableStateFlow<FlaggedValue?>).value
            if (value == null) {
                elapsedMs()
                val ny2 = FlaggedValue(Pending, true)
                val p1 = exchangeCodec as MutableStateFlow<FlaggedValue?>
                p1.value = ny2
                ny2
            } else {
                value
            }
        }
    }

    /**
     * Works only in the result role, because call must be a Stopwatch.
     */
    fun elapsedMs(): Long {
        val l = Stopwatch.elapsedNanos((call as Stopwatch).startNanos)
        return Units.toMillis(l)
    }

    /**
     * Builds the body from the Content-Type header, the codec's content length and a buffered
     * SourceBody that refers back to this exchange.
     */
    @Throws(IOException::class)
    fun openResponseBody(p: HttpMeta): ResponseBodyHolder {
        val p1 = exchangeCodec as ExchangeCodec
        try {
            val s = HttpMeta.header(p, "Content-Type")
            val f = p1.contentLength(p)
            val pi = p1.openSource(p)
            val mv = SourceBody(this, pi, f)
            return ResponseBodyHolder(s, f, PopupHandles.buffer(mv), 0)
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    /**
     * Links the parsed headers to this exchange; a null result is passed through.
     */
    @Throws(IOException::class)
    fun readResponseHeaders(z: Boolean): ResponseHeaders? {
        try {
            val n = (exchangeCodec as ExchangeCodec).readHeaders(z)
            if (n != null) {
                n.exchange = this
            }
            return n
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    /**
     * StreamReset code 8 is allowed once per connection, and from the second one on, new exchanges
     * stop. Other reset codes stop new exchanges, except code 9 on a web-socket call. Any other
     * error stops them only when pending is null or the error is ConnectionShutdown, and releases
     * the route only when allocationLimit is 0.
     */
    fun trackFailure(e: IOException) {
        failed = true
        (lock as ExchangeFinder).trackFailure(e)
        val u = (exchangeCodec as ExchangeCodec).connection()
        val n = call as RealCall

        // The connection's counters are shared, so they change under its own monitor.
        synchronized(u) {
            if (e is StreamReset) {
                if (e.errorCode == 8) {
                    u.refusedStreamCount++
                    if (u.refusedStreamCount > 1) {
                        u.noNewExchanges = true
                        u.successCount++
                    }
                } else if (e.errorCode != 9 || !n.forWebSocket) {
                    u.noNewExchanges = true
                    u.successCount++
                }
            } else if (u.pending == null || e is ConnectionShutdown) {
                u.noNewExchanges = true
                if (u.allocationLimit == 0) {
                    Connection.release(n.pool, u.route, e)
                    u.successCount++
                }
            }
        }
    }

    /**
     * The flags reach exitExchange in swapped order, z1 before z, after any failure has been
     * tracked.
     */
    fun finishExchange(z: Boolean, z1: Boolean, e: IOException?): IOException? {
        if (e != null) {
            trackFailure(e)
        }
        val n = call as RealCall
        return n.exitExchange(this, z1, z, e)
    }

    /**
     * The request body must not be null, and its duration is used as the length of the new request
     * body.
     */
    @Throws(ProtocolException::class)
    fun newExchange(request: Request, local: Boolean): Exchange {
        isLocal = local
        val d: MediaSource = request.body!!
        val a = d.getDuration()
        val tg: BufferSink = (exchangeCodec as ExchangeCodec).createRequestBody(request, a)
        return Exchange(this, tg, a)
    }
}
