package unnamed;

/** The update dialog's progress bar: a known percentage, or running without one. */
public enum ProgressKind {
    DETERMINATE,
    INDETERMINATE
}
