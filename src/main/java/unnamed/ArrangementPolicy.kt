/*
 * Groups many small behaviours behind one integer kind: toString labels, equals-based comparison,
 * filling position arrays through Kd, a deadline-ordered timeout queue, gradient builders and two
 * drawing functions that use a composer. Instances differ only by kind, which chooses the branch
 * in toString, e and h; the companion holds shared instances and static helpers. scheduleTimeout
 * and awaitTimeout share one singly linked queue. It starts at the sentinel We.l, keeps absolute
 * deadlines in g, and uses the condition We.i to wake the waiting side. resolveUrl picks a display
 * identity from stored connection data, falling back to a remote profile lookup.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.dordavan.core.connections.storage.StoredTraktConnection
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.SSLSocket

/**
 * One kind number can mean different things in different methods; for example, 4 gets a label in
 * toString but takes the default branch in e.
 */
open class ArrangementPolicy(val kind: Int) : Sh1, jE, p10, DR0, IK, rI0, Hd, Jd, fi1, ii {
    /**
     * Kinds with no listed label, such as 0 or 2, fall back to the default Any.toString.
     */
    override fun toString(): String = when (kind) {
        1 -> "StructuralEqualityPolicy"
        17 -> "AbsoluteArrangement#Left"
        18 -> "AbsoluteArrangement#Right"
        19 -> "Arrangement#Bottom"
        20 -> "Arrangement#End"
        21 -> "Arrangement#Start"
        22 -> "Arrangement#Top"
        4 -> {
            @Suppress("UNUSED_VARIABLE")
            val monotonicMarker = dF0.b
            "TimeSource(System.nanoTime())"
        }
        else -> super.toString()
    }
    /**
     * Only the number passed to each constructor affects behaviour. Kind 5, for instance, has no
     * toString label and takes the default branch in both e and h.
     */
    companion object {
        val identityPolicy = ArrangementPolicy(0)
        val neverEqual = Placeholder()
        val structuralEquality = ArrangementPolicy(1)
        val referentialEquality = ArrangementPolicy(2)
        val monotonicTimeSource = CursorRangeMapper(4)
        val systemClockSource = CursorRangeMapper(5)
        val arrangementStart = CursorRangeMapper(7)
        val timeSource = ArrangementPolicy(4)
        val absoluteRight = ArrangementPolicy(5)
        val absoluteTop = ArrangementPolicy(6)
        val absoluteBottom = ArrangementPolicy(7)
        val absoluteEnd = ArrangementPolicy(8)

        // Inserts the node into the deadline-ordered queue, starting the watchdog thread on first use
        @JvmStatic
        fun scheduleTimeout(node: We, timeoutNanos: Long, hasDeadline: Boolean) {
            @Suppress("UNUSED_VARIABLE")
            val lock: ReentrantLock = We.h
            // We.l is a sentinel head that is created with the watchdog thread. Real entries hang
            // off its f link, and its own g is never compared.
            if (We.l == null) {
                We.l = We()
                val thread: Thread = Te("Okio Watchdog")
                // The thread is a daemon, so it does not keep the JVM running by itself. It is
                // started only once, together with the sentinel.
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // When both a timeout and a deadline apply, the earlier one wins. For example,
            // now=1000, timeoutNanos=500 and node.c()=1200 give min(500, 200)+1000 = 1200. A
            // timeout alone gives now+timeout; with neither, the AssertionError is thrown.
            if (timeoutNanos != 0L && hasDeadline) {
                node.g = Math.min(timeoutNanos, node.c() - now) + now
            } else if (timeoutNanos != 0L) {
                node.g = timeoutNanos + now
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.g = node.c()
            }
            // Deadlines are compared as offsets from the same now, not as raw nanoTime values, so
            // ordering stays correct even if System.nanoTime overflows.
            val remainingNanos = node.g - now
            var previous: We = We.l!!
            var next: We?
            while (true) {
                next = previous.f
                if (next == null || remainingNanos < next.g - now) {
                    break
                }
                previous = next
            }
            node.f = next
            previous.f = node
            // Only a new first entry changes how long the waiting side should sleep, so the
            // condition is signalled only in that case.
            if (previous === We.l) {
                We.i.signal()
            }
        }

        // Waits for the head of the queue to time out; returns the expired node, the head when idle too long, or null
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): We? {
            val head: We = We.l!!
            val node = head.f
            // Empty queue: wait up to We.j milliseconds. Return the sentinel only if the queue is
            // still empty and at least We.k nanoseconds have passed, so a wake-up caused by a
            // newly added node returns null instead.
            if (node == null) {
                val start = System.nanoTime()
                We.i.await(We.j, TimeUnit.MILLISECONDS)
                val currentHead: We = We.l!!
                return if (currentHead.f == null && System.nanoTime() - start >= We.k) We.l else null
            }
            val now = System.nanoTime()
            val waitNanos = node.g - now
            // The first entry is not yet due, so sleep until its deadline and return null. The
            // caller must loop and read the first entry again, because it may have changed
            // meanwhile.
            if (waitNanos > 0L) {
                We.i.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The entry is due: unlink it from the sentinel, clear its link and set e to 2 before
            // returning it.
            val currentHead: We = We.l!!
            currentHead.f = node.f
            node.f = null
            node.e = 2
            return node
        }

        // Offsets are two floats packed into one long: x in the high bits, y in the low bits
        @JvmStatic
        fun fromPoints(stops: Array<LO0>): Rl0 = buildPath(
            stops.copyOf(),
            (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL),
            (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL),
            0
        )

        /**
         * Each entry gives a color from m, rewrapped as Wv, and a stop from l. Both lists keep
         * entry order, so colors[i] pairs with stops[i]. A non-Wv m or a non-Number l throws
         * ClassCastException.
         */
        @JvmStatic
        fun buildPath(entries: Array<LO0>, start: Long, end: Long, tileMode: Int): Rl0 {
            val colors = ArrayList<Wv>(entries.size)
            for (entry in entries) {
                val color = (entry.m as Wv).a
                colors.add(Wv(color))
            }
            val stops = ArrayList<Float>(entries.size)
            for (entry in entries) stops.add((entry.l as Number).toFloat())
            return Rl0(colors, stops, start, end, tileMode)
        }

        // Bits 2 and 4 of the mask select the default center and radius
        @JvmStatic
        fun newItemSpec(items: List<*>, center: Long, radius: Float, mask: Int): PZ0 {
            // For example, mask 6 ignores both the center and radius arguments, while mask 0 uses
            // both as given.
            val resolvedCenter = if ((mask and 2) != 0) 9205357640488583168L else center
            val resolvedRadius = if ((mask and 4) != 0) Float.POSITIVE_INFINITY else radius
            return PZ0(items, resolvedCenter, resolvedRadius, 0)
        }

        /**
         * Uses the same mask bits as newItemSpec, but startY and endY become the y halves of
         * offsets whose x is 0. For example, mask 4 with startY 10f gives start (0, 10) and end
         * (0, +Infinity). Colors are passed on with a null stop list.
         */
        @JvmStatic
        fun createPathFromList(colors: List<*>, startY: Float, endY: Float, mask: Int): Rl0 {
            val resolvedStart = if ((mask and 2) != 0) 0.0f else startY
            val resolvedEnd = if ((mask and 4) != 0) Float.POSITIVE_INFINITY else endY
            val start = (0.0f.toRawBits().toLong() shl 32) or (resolvedStart.toRawBits().toLong() and 0xFFFFFFFFL)
            val end = (0.0f.toRawBits().toLong() shl 32) or (resolvedEnd.toRawBits().toLong() and 0xFFFFFFFFL)
            return Rl0(colors, null, start, end, 0)
        }

        /**
         * Vertical counterpart of fromPoints: it applies the same mask defaults and passes
         * buildPath a copy of the stops array.
         */
        @JvmStatic
        fun createPathFromArray(stops: Array<LO0>, startY: Float, endY: Float, mask: Int): Rl0 {
            val resolvedStart = if ((mask and 2) != 0) 0.0f else startY
            val resolvedEnd = if ((mask and 4) != 0) Float.POSITIVE_INFINITY else endY
            return buildPath(
                stops.copyOf(),
                (0.0f.toRawBits().toLong() shl 32) or (resolvedStart.toRawBits().toLong() and 0xFFFFFFFFL),
                (0.0f.toRawBits().toLong() shl 32) or (resolvedEnd.toRawBits().toLong() and 0xFFFFFFFFL),
                0
            )
        }
    }
    /**
     * Every kind uses this equals comparison; kind is never checked here.
     */
    override fun c(first: Any?, second: Any?): Boolean {
        return first == second
    }
    override fun a(): Float = 0f
    override fun b(socket: SSLSocket): Boolean {
        return Cq1.X(socket.javaClass.name, "com.google.android.gms.org.conscrypt.", false)
    }
    override fun d(socket: SSLSocket): gi1 {
        val originalClass: Class<*> = socket.javaClass
        var socketClass: Class<*> = originalClass
        // Climbs the superclasses until one has the simple name OpenSSLSocketImpl. If it reaches a
        // null superclass, it throws an AssertionError naming the starting type.
        while (socketClass.simpleName != "OpenSSLSocketImpl") {
            socketClass = socketClass.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClass")
        }
        return bb(socketClass)
    }
    /**
     * Kinds 17 and 18 ignore layout direction, and kind 20 flips between Kd.c and Kd.b by
     * direction. Every other kind uses Kd.b with false in LTR and Kd.c with true in RTL.
     */
    override fun e(density: eL, totalSize: Int, sizes: IntArray, layoutDirection: Sg0, outPositions: IntArray) {
        val ltr = layoutDirection == Sg0.Ltr
        when (this.kind) {
            17 -> Kd.b(sizes, outPositions, false)
            18 -> Kd.c(totalSize, sizes, outPositions, false)
            20 -> if (ltr) Kd.c(totalSize, sizes, outPositions, false) else Kd.b(sizes, outPositions, true)
            else -> if (ltr) Kd.b(sizes, outPositions, false) else Kd.c(totalSize, sizes, outPositions, true)
        }
    }
    override fun f(): Rq0 {
        return Rq0(g01.m0(Qq0(Locale.getDefault())))
    }
    override fun f0(source: Int, available: Long): Long = 0L
    override fun g(offset: Long): Long = offset
    /**
     * There is no layout direction here: kind 19 uses Kd.c with totalSize, and every other kind
     * uses Kd.b with false.
     */
    override fun h(totalSize: Int, density: qA0, sizes: IntArray, outPositions: IntArray) {
        when (this.kind) {
            19 -> Kd.c(totalSize, sizes, outPositions, false)
            else -> Kd.b(sizes, outPositions, false)
        }
    }
    override fun G(source: Int, consumed: Long, available: Long): Long = 0L
    /**
     * Both U and X return UZ1(0L) at once without suspending on the continuation.
     */
    override fun U(available: Long, continuation: uD): Any =
        UZ1(0L)
    override fun X(consumed: Long, available: Long, continuation: uD): Any =
        UZ1(0L)
    override fun i(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        locale.toLanguageTag() == "und"
        return locale
    }
    fun drawDrawable(drawable: Drawable, composer: Xy, changed: Int) {
        composer.d0(257732500)
        // When bits 2 and 4 of changed are both clear, the drawable's status is found with
        // composer.h. For example, changed=0 gives dirty 4 if h is true and 2 otherwise. Bits
        // already set by the caller are used as given.
        val dirty = if ((changed and 6) == 0) (if (composer.h(drawable)) 4 else 2) or changed else changed
        // The second argument is false only when dirty's low two bits are exactly 2. When S
        // returns false, the body is skipped through composer.V.
        if (composer.S(dirty and 1, (dirty and 3) != 2)) {
            val modifier = ah1.h(VE0.b, qD.j)
            val drawableChanged = composer.h(drawable)
            var remembered = composer.P()
            // The draw lambda is rebuilt and stored with m0 only when the drawable changed or the
            // remembered slot still holds Py.a; otherwise the stored one is reused.
            if (drawableChanged || remembered === Py.a) {
                remembered = DrawLambda(16, drawable)
                composer.m0(remembered)
            }
            dj.a(Km.u(modifier, remembered as V20), composer, 0)
        } else {
            composer.V()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = RestartLambda(this, drawable, changed, 14)
        }
    }
    fun drawIcon__(icon: Icon, composer: Xy, changed: Int) {
        composer.d0(2116504409)
        // Besides the icon bits, the receiver is tracked in bits 16 and 32, so the skip test at S
        // uses mask 0x13 against 18.
        var dirty = if ((changed and 6) == 0) (if (composer.h(icon)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(this)) 32 else 16)
        }
        if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
            // The loaded drawable is remembered and loaded again only when the icon or the current
            // Context changes, or when the slot still holds Py.a.
            val inputsChanged = composer.f(icon) or composer.f(context)
            var remembered = composer.P()
            if (inputsChanged || remembered === Py.a) {
                remembered = icon.loadDrawable(context)
                composer.m0(remembered)
            }
            val drawable = remembered as Drawable?
            if (drawable == null) {
                val scope = composer.t()
                if (scope != null) {
                    scope.d = IconRestartLambda(this, icon, changed, 0)
                }
                return
            }
            // Only the bits under 0x70 are passed on, so drawDrawable finds bits 2 and 4 clear and
            // works out the drawable's status itself.
            drawDrawable(drawable, composer, dirty and 0x70)
        } else {
            composer.V()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = IconRestartLambda(this, icon, changed, 1)
        }
    }
    fun wrapItem(item: ea): List<Any?> = Collections.singletonList<Any?>(TI(item))
    fun emptyItems(): List<Any?> = Collections.emptyList()

    // Uses the stored name when present, otherwise asks the service for the profile name
    suspend fun resolveUrl(connection: StoredTraktConnection?, client: TraktApiClient, session: TraktSession): TraktIdentity? {
        // A display name that vq1.m0 rejects counts as missing.
        var name: String? = connection?.displayName?.takeUnless { vq1.m0(it) }
        // The profile is fetched only when a connection exists but has no usable stored name. A
        // non-success response, or a profile name rejected by vq1.m0, leaves name null.
        if (name == null && connection != null) {
            val response = client.fetchProfile(session)
            val success = response as? SuccessResult
            name = (success?.value as TraktProfile?)?.name?.takeUnless { vq1.m0(it) }
        }
        val fallback: String? = connection?.username?.takeUnless { vq1.m0(it) }
        // A found name is paired with the username and false. Otherwise the username fills both
        // fields with true, and with neither the result is null. For example, no stored name, a
        // failed fetch and username "abc" give (abc, abc, true).
        return when {
            name != null -> TraktIdentity(name, fallback, false)
            fallback != null -> TraktIdentity(fallback, fallback, true)
            else -> null
        }
    }
}
