package unnamed;

/**
 * Three-valued state: On, Off or Indeterminate.
 */
public enum TriState {
    On,
    Off,
    Indeterminate;

    TriState() {
    }
}
