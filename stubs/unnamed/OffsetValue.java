// Stand-in for androidx.compose.foundation.interaction.PressInteraction under a renamed name.
package unnamed;

/** A press interaction: {@link TimeOffset} (pressed), {@link ItemSourceHolder} (released), {@link RefreshRequest2} (cancelled). */
public interface OffsetValue extends ComponentInterface {
}
