// Stand-in for kotlinx.coroutines.channels.BufferedChannel under a renamed name that R8 also gave Compose's TweenSpec.
package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A coroutine channel: every channel operation is a kotlinx-coroutines Channel's own, so Java and
 * Kotlin code send and receive on the same channel.
 *
 * R8 merged an animation spec into the same name: [Channel2] made with a duration, a delay and an
 * easing describes a tween (its channel side is then an unused rendezvous channel).
 */
class Channel2 private constructor(
    private val channel: Channel<Any?>,
    /** The tween's length, for a tween spec. */
    @JvmField val durationMillis: Int,
    /** How long the tween waits before it starts, for a tween spec. */
    @JvmField val delay: Int,
    /** The tween's easing curve, for a tween spec. */
    @JvmField val easing: Any?,
) : Channel<Any?> by channel, lk {
    /** A tween spec of the given duration, delay and easing. */
    constructor(durationMillis: Int, delay: Int, easing: Any?) : this(Channel(Channel.RENDEZVOUS), durationMillis, delay, easing)

    /** A channel of the given capacity (Channel.RENDEZVOUS, CONFLATED, UNLIMITED, BUFFERED or a size). */
    constructor(capacity: Int) : this(Channel(capacity), 0, 0, null)

    /** Called with an element that was sent but never delivered; none is set here. */
    @JvmField
    val onUndeliveredElement: kotlin.jvm.functions.Function1<Any?, Any?>? = null

    /** Sends a signal without suspending; a signal the channel cannot take is dropped. */
    fun signal(value: Any?) {
        channel.trySend(value)
    }

    /** The minified name of trySend: sends without suspending, and drops what the channel cannot take. */
    override fun m(value: Any?): Any? = channel.trySend(value)

    override fun toString(): String =
        if (easing != null || durationMillis != 0) "TweenSpec(duration=$durationMillis, delay=$delay, easing=$easing)" else channel.toString()
}
