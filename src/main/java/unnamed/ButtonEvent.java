package unnamed;

/**
 * What Back does in an update dialog: {@link PressEvent} presses one of the dialog's buttons;
 * {@link DialogBackAction} names the fixed behaviours (the update screen's CheckIcon blocks Back,
 * ReadyIcon dismisses the dialog).
 */
public interface ButtonEvent {
}
