package unnamed

/**
 * One source's entry in the crash breaker: how often its guarded work died ([level], capped at 3
 * by CrashBreaker), whether it is held back from syncing ([blocked]) and whether guarded work is
 * under way now ([pending], raised on the next load if the work never finished). CrashBreaker
 * stores only entries that differ from the default state.
 */
data class CrashState(
    val level: Int,
    val blocked: Boolean,
    val pending: Boolean,
) {
    /** Whether the source is held back after crashes (SettingsFlowStage stage 9 keeps these keys). */
    val crashed: Boolean
        get() = blocked

    /** True for the state a source has before anything happened to it. */
    fun isDefault(): Boolean = level == 0 && !blocked && !pending
}
