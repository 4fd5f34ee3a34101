// Stand-in for the Compose runtime's node applier step under the renamed name Modifier6 (the copied runtime's slot operations use it; the served runtime applies to the screen tree itself).
package unnamed;

/** A step that the merged helper {@code ItemMapper.drainUntil} runs at each position it passes. */
public interface Modifier6 {
    void run();
}
