package unnamed;

/**
 * How urgent a status is; the badges colour it in this order: the primary text colour, warning,
 * error.
 */
public enum ToneLevel {
    NEUTRAL,
    WARNING,
    ERROR
}
