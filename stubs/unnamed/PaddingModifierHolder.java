// Stand-in for androidx.compose.ui.graphics.Shape under the renamed name PaddingModifierHolder, as a card's background and border shape is typed.
package unnamed;

/** Another name of a shape; {@link RoundedShape} passes where it is asked for. */
public interface PaddingModifierHolder {
}
