// Stand-in for androidx.compose.animation.core's InfiniteTransition pieces (the transition, its animation states, their update and dispose lambdas, the Float converter and the repeatable spec) under renamed names.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf

/** An animation spec that repeats forever (InfiniteRepeatableSpec); the stand-in keeps it as given. */
open class LoopingSpec

/** A two-way converter between a value and its animation vector (TwoWayConverter). */
open class ValueConverter

/** The Float converter (Float.VectorConverter). */
object FloatConverters {
    @JvmField
    val instance = ValueConverter()
}

/**
 * An infinite transition: it keeps the animations added to it. The tree has no frame clock, so
 * [run] does not advance them and each value stays at its initial value.
 */
class LoopingTransition {
    @JvmField
    val animations: MutableList<TransitionValue> = ArrayList()

    fun add(value: TransitionValue) {
        animations.add(value)
    }

    fun remove(value: TransitionValue) {
        animations.remove(value)
    }

    /** InfiniteTransition.run: would drive the animations from the frame clock. */
    fun run(changed: Int, composer: Composer) {
    }
}

/** One animation of an infinite transition (TransitionAnimationState): its current value is [state]. */
class TransitionValue(
    @JvmField val transition: LoopingTransition,
    initialValue: Number,
    targetValue: Number,
    @JvmField val converter: ValueConverter,
    spec: LoopingSpec,
) {
    @JvmField
    var initialValue: Number = initialValue

    @JvmField
    var targetValue: Number = targetValue

    @JvmField
    var spec: LoopingSpec = spec

    @JvmField
    val state: MutableState<Number> = mutableStateOf(initialValue)

    /** Takes new start and end values and a new spec, restarting from the new start. */
    fun updateValues(initialValue: Number, targetValue: Number, spec: LoopingSpec) {
        this.initialValue = initialValue
        this.targetValue = targetValue
        this.spec = spec
        state.value = initialValue
    }
}

/** The side effect that hands an animation its new values after a composition. */
class TransitionUpdate(
    private val initialValue: Number,
    private val value: TransitionValue,
    private val targetValue: Number,
    private val spec: LoopingSpec,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (initialValue != value.initialValue || targetValue != value.targetValue) {
            value.updateValues(initialValue, targetValue, spec)
        }
    }
}

/** The disposable effect that adds an animation to its transition and removes it on dispose. */
class TransitionDisposer(
    private val transition: LoopingTransition,
    private val kind: Int,
    private val value: TransitionValue,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        transition.add(value)
        return object : DisposableEffectResult {
            override fun dispose() {
                transition.remove(value)
            }
        }
    }
}
