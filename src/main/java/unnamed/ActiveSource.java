/*
 * Exposes an active flag together with a SourceHandle.
 */
package unnamed;

public interface ActiveSource {
    boolean isActive();

    SourceHandle source();
}
