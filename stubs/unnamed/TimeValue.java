// Stand-in for androidx.compose.foundation.interaction.PressInteraction under another renamed name.
package unnamed;

/** {@link OffsetValue} under the name the release interaction ({@link ItemSourceHolder}) implements. */
public interface TimeValue extends OffsetValue {
}
