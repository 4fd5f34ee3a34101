package unnamed;

/**
 * The update prompts' confirmations, one object for the process (binding 192): the scheduler
 * (binding 180) and the prompt (binding 209) share it. None of their callers reads a member of it
 * yet, so it has none.
 */
public final class UpdateConfirmations {
}
