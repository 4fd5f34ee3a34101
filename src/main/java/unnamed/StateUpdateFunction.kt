/*
 * A V20 whose invoke branch is chosen by kind, acting on a PlayerContentBinder's config. The
 * secondary constructor ignores its dd1 argument and selects the last branch. Kinds 0 and 2 push
 * text through updateText. Kind 1 appends the layout result's value to a list when one exists. Any
 * other kind replaces the text with a buffer.
 */
package unnamed

class StateUpdateFunction(
    @JvmField val state: PlayerContentBinder,
    @JvmField val kind: Int,
) : V20 {
    constructor(m: PlayerContentBinder, dd: dd1?) : this(m, 3)

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val f = o as AutofillInput
            val bk = state.playerConfig
            bk.justAutofilled.value = true
            state.playerConfig.autofillHighlight.value = true
            // Both autofill flags are set even when the value is not text; only a text value
            // reaches updateText.
            val string = if (f.value.isText) f.value.textValue else null
            if (string != null) PlayerContentBinder.updateText(bk, string, state.isLocked, state.isPlaying)
            true
        }
        1 -> {
            val list = o as MutableList<Any?>
            val z = if (state.playerConfig.layoutResult() != null) {
                list.add(state.playerConfig.layoutResult()!!.value)
                true
            } else {
                false
            }
            java.lang.Boolean.valueOf(z)
        }
        2 -> {
            val uc = o as TextBuffer
            PlayerContentBinder.updateText(state.playerConfig, uc.text, state.isLocked, state.isPlaying)
            true
        }
        else -> o.let { o2 ->
            val tb = o2 as TextBuffer
            // The replacement happens only when the binder is not locked and is playing; otherwise
            // invoke returns false.
            val z = if (!state.isLocked && state.isPlaying) {
                val session = state.playerConfig.inputSession
                if (session != null) {
                    // With a session, all text is deleted and the buffer inserted through the edit
                    // processor, then the result goes to the session and to onValueChange.
                    val commands = listOf<EditOperation>(DeleteAllOperation(), InsertText(tb, 1))
                    val bk = state.playerConfig
                    val mw = bk.editProcessor.applyEdits(commands)
                    session.updateState(null, mw)
                    bk.onValueChange.invoke(mw)
                } else {
                    val mw = state.mediaState
                    val b = mw.a.text
                    val c = Sentinels.value
                    val b1 = mw.b
                    // mediaState.b packs a range: the high 32 bits hold the start and the low 32
                    // bits the end. For b = (3 shl 32) or 7, characters 3 to 7 are replaced, and
                    // the cursor collapses to 3 plus the buffer's length.
                    val str = unnamed.StringUtils2.replaceRange(b, (b1 shr 32).toInt(), (b1 and 4294967295L).toInt(), tb).toString()
                    val i = (state.mediaState.b shr 32).toInt()
                    val i2 = tb.text.length + i
                    val c1 = ComposerUtils.packRange(i2, i2)
                    state.playerConfig.onValueChange.invoke(mw1(4, c1, str))
                }
                true
            } else {
                false
            }
            java.lang.Boolean.valueOf(z)
        }
    }
}
