/*
 * Lists three modes, None, Snap and Animate, with no data or behavior attached.
 */
package unnamed;

public enum SnapMode {
    None,
    Snap,
    Animate
}
