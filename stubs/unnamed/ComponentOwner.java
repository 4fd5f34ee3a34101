// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Enter under a renamed name.
package unnamed;

/** The pointer entered the component; {@link ComponentHolder} is its matching exit. */
public class ComponentOwner implements ComponentInterface {
}
