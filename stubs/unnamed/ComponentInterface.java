// Stand-in for androidx.compose.foundation.interaction.Interaction under a renamed name.
package unnamed;

/** Something that happened to a component (pressed, hovered, focused ...), as its interaction source emits it. */
public interface ComponentInterface {
}
