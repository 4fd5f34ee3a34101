// Stand-in for androidx.compose.ui.unit.Dp and its dp extensions (Compose UI is not served).
package androidx.compose.ui.unit

/** A length in density-independent pixels. The screen tree lays nothing out; it only carries the value. */
@JvmInline
value class Dp(val value: Float) {
    override fun toString(): String = "$value.dp"
}

val Int.dp: Dp get() = Dp(this.toFloat())

val Float.dp: Dp get() = Dp(this)

val Double.dp: Dp get() = Dp(this.toFloat())
