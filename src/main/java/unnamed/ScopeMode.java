/*
 * Two-way choice between FULL_SOURCE and KIND_SCOPED, with no extra data.
 */
package unnamed;

public enum ScopeMode {
    FULL_SOURCE,
    KIND_SCOPED
}
