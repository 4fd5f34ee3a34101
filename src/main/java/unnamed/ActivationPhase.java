package unnamed;

/**
 * Where the licence key screen's activation stands: waiting for a key, or activating (the key field
 * and the Activate button are disabled then).
 */
public enum ActivationPhase {
    Idle,
    Activating;
}
