/*
 * Contract for a type that exposes a text label through getLabel.
 */
package unnamed;

public interface Labeled2 {
    public abstract String getLabel();
}
