/*
 * Packs several unrelated three-argument bodies into one function type, picked by caseId. The
 * bodies deliver undelivered values, compose prompt state, interpret activity results, remember a
 * node element, release an owned mutex, animate a point, apply font spans and build a
 * pointer-input modifier. Each case casts block and scope to the types it expects, so a caseId
 * paired with the wrong captures fails with ClassCastException. The composable cases read
 * rememberedValue and replace it when it is Empty or a key changed, and they do this in a fixed
 * order on every pass.
 */
package unnamed

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class SwitchLambda2(
    val block: Any?,
    val caseId: Int,
    val scope: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixes caseId at 5, the case that casts scope to Clock2 and block to a one-argument function.
     */
    constructor(scope: Clock2?, block: Function1<Any?, Any?>?) : this(block, 5, scope)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseId) {
        0 -> {
            // Only p3 is used here, as the coroutine context; p1 and p2 are ignored.
            AppHelpers3.deliverUndelivered(block as Function1<Any?, Any?>, scope, p3 as CoroutineContext)
            Unit
        }

        1 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            // The changed bits masked with 0x11 go to shouldExecute: changed = 16 gives false,
            // while 17 or 0 gives true; when it declines, the group is skipped.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                var cached = composer.rememberedValue()
                if (cached === Composer.Empty) {
                    cached = PromptState()
                    composer.updateRememberedValue(cached)
                }
                val state = cached as PromptState
                // Clearing first lets block refill the remembered state from scratch on each pass
                // instead of appending to the previous items.
                state.items.clear()
                (block as Function1<Any?, Any?>).invoke(state)
                state.render(scope as PromptSpec, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val requestCode = p1 as Int
            val resultCode = p2 as Int
            val intent = p3 as Intent?
            val status = (block as ResultInterpreter).classify(requestCode, resultCode) as ResultStatus

            // A status other than ConfirmationRequired passes through, a required confirmation
            // without an intent becomes ConfirmationMissing, and only one with an intent yields a
            // ConfirmationOutcome.
            val outcome = if (status != ConfirmationRequired) {
                StatusOutcome(status)
            } else if (intent == null) {
                StatusOutcome(ConfirmationMissing)
            } else {
                // Strip URI permission grant flags before handing the intent on
                intent.flags = intent.flags and 0xc3.inv()
                ConfirmationOutcome(intent)
            }

            val delivery = scope as ResultDelivery
            // A confirmation stores a pending request under requestCode, while a finished or error
            // status clears pending and offers a result.
            when (outcome) {
                is ConfirmationOutcome -> delivery.confirmation.pending.replace(
                    null,
                    ConfirmationRequest(outcome.intent, requestCode),
                )

                is StatusOutcome -> when (val how = outcome.status) {
                    FinishedStatus, is ErrorStatus -> {
                        delivery.confirmation.pending.set(null)
                        delivery.confirmation.results.offer(ConfirmationResult(requestCode, how))
                    }

                    // ConfirmationRequired never arrives wrapped in StatusOutcome, so in practice
                    // this arm only absorbs ConfirmationMissing, and nothing is delivered.
                    ConfirmationRequired, ConfirmationMissing -> {}
                }
            }
            Unit
        }

        3 -> {
            val composer = p2 as Composer
            // The group key must stay constant so the remembered slots line up across
            // recompositions.
            composer.startReplaceGroup(-353972293)
            val node = (block as NodeFactory).create(scope as Modifier5, composer)
            val nodeChanged = composer.changed(node)
            var cached = composer.rememberedValue()
            // The element is rebuilt only on first composition or when the created node differs,
            // and it is returned as this case's value.
            if (nodeChanged || cached === Composer.Empty) {
                cached = NodeElement(node)
                composer.updateRememberedValue(cached)
            }
            val element = cached as NodeElement
            composer.endReplaceGroup()
            element
        }

        4 -> {
            val continuation = scope as OwnedContinuation
            val mutex = block as OwnedMutex
            // The continuation's owner is written into the mutex's owner field before release is
            // called with that same owner.
            OwnedMutex.ownerUpdater.set(mutex, continuation.owner)
            mutex.release(continuation.owner)
            Unit
        }

        5 -> {
            val composer = p2 as Composer
            composer.startReplaceGroup(759876635)
            var cachedTarget = composer.rememberedValue()
            if (cachedTarget === Composer.Empty) {
                // The state holder is created once from the Clock2 scope and then reused.
                cachedTarget = ComposeHelpers.createStateHolder(scope as Clock2)
                composer.updateRememberedValue(cachedTarget)
            }
            val target = cachedTarget as ObservedValue
            var cachedAnimated = composer.rememberedValue()
            if (cachedAnimated === Composer.Empty) {
                // Starts from the target's current packed point, and the launched effect keeps it
                // in sync afterwards.
                cachedAnimated = AnimatedValue(
                    PackedPoint((target.value as PackedPoint).packed),
                    AnimationDefaults.converter,
                    PackedPoint(AnimationDefaults.threshold),
                    8,
                )
                composer.updateRememberedValue(cachedAnimated)
            }
            val animated = cachedAnimated as AnimatedValue
            val animatedChanged = composer.changedInstance(animated)
            var effect = composer.rememberedValue()
            // The sync task is recreated when the animated instance changes, so it always refers
            // to the live AnimatedValue.
            if (animatedChanged || effect === Composer.Empty) {
                effect = SyncAnimationTask(target, animated, null)
                composer.updateRememberedValue(effect)
            }
            EffectRunner.launch(composer, effect as Function2<Any?, Any?, Any?>, Unit)
            val value = animated.state
            val valueChanged = composer.changed(value)
            var reader = composer.rememberedValue()
            // A new reader is made whenever the animated state value changes, and block's result
            // is returned as this case's value.
            if (valueChanged || reader === Composer.Empty) {
                reader = StateReader(0, value)
                composer.updateRememberedValue(reader)
            }
            val result = (block as Function1<Any?, Any?>).invoke(reader as Clock2)
            composer.endReplaceGroup()
            result
        }

        6 -> {
            val style = p1 as TextSpanStyle
            val start = p2 as Int
            val end = p3 as Int
            val family = style.fontFamily
            // Missing attributes fall back to Normal weight, style 0 and synthesis 65535.
            val weight = style.fontWeight ?: TextWeight.Normal
            val fontStyle = style.fontStyle?.value ?: 0
            val synthesis = style.fontSynthesis?.value ?: 65535
            val typefaceState = (scope as ParagraphRef).value as TypefaceState
            val resolved = (typefaceState.resolver as TypefaceResolver).resolve(family, weight, fontStyle, synthesis)
            // A result that is not yet a ResolvedTypeface is wrapped in a snapshot that replaces
            // tracker. Either way, the typeface is set as an exclusive span from start to end.
            val typeface = if (resolved !is ResolvedTypeface) {
                val snapshot = TypefaceSnapshot(resolved, typefaceState.tracker)
                typefaceState.tracker = snapshot
                snapshot.resolved as Typeface
            } else {
                resolved.value as Typeface
            }

            (block as Spannable).setSpan(
                FontSpan(1, typeface),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            Unit
        }

        else -> {
            // Every caseId outside 0 to 6, negative ones included, lands in this branch.
            val composer = p2 as Composer
            composer.startReplaceGroup(-102778667)
            var cachedScope = composer.rememberedValue()
            if (cachedScope === Composer.Empty) {
                cachedScope = EffectRunner.createScope(composer)
                composer.updateRememberedValue(cachedScope)
            }
            val switchScope = cachedScope as CoroutineScope
            var cachedHolder = composer.rememberedValue()
            if (cachedHolder === Composer.Empty) {
                cachedHolder = ComposeHelpers.mutableHolder(null)
                composer.updateRememberedValue(cachedHolder)
            }
            val holder = cachedHolder as MutableHolder
            // Holds the newest block, so a changed lambda does not need to restart the coroutine
            // scope.
            val latestBlock = ComposeHelpers.updatedHolder(block as Function1<Any?, Any?>, composer)
            val key = scope as Modifier5
            val keyChanged = composer.changed(key)
            var disposer = composer.rememberedValue()
            // The disposer is rebuilt when the key changes and is registered as a disposable
            // effect keyed on the same key.
            if (keyChanged || disposer === Composer.Empty) {
                disposer = HolderDisposer(holder, 10, key)
                composer.updateRememberedValue(disposer)
            }
            EffectRunner.disposable(key, disposer as Function1<Any?, Any?>, composer)
            // Using or instead of || runs all three change checks every time, keeping the
            // composer's comparisons in the same order on each pass.
            val invalid = composer.changedInstance(switchScope) or composer.changed(key) or composer.changed(latestBlock)
            var cachedHandler = composer.rememberedValue()
            if (invalid || cachedHandler === Composer.Empty) {
                cachedHandler = PointerHandler(switchScope, holder, key, latestBlock)
                composer.updateRememberedValue(cachedHandler)
            }
            val handler = cachedHandler as PointerInputEventHandler
            // The pointer-input modifier is keyed on key and runs the cached handler.
            val modifier = PointerInputModifier(key, null, handler, 6)
            composer.endReplaceGroup()
            modifier
        }
    }
}
