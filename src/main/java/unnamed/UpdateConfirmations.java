package unnamed;

/**
 * The update prompts' confirmations, one object for the process (binding 192): the scheduler
 * (binding 180) and the prompt (binding 209) share it. It keeps the package installer's pending
 * confirmation of a committed update ({@link PendingInstall}, null while there is none), which the
 * update flow's Install hands to the system and then clears.
 */
public final class UpdateConfirmations {
    public final MutableStateFlow pending = MutableStateFlow.of(null);
}
