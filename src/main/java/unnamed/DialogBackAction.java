package unnamed;

/**
 * The fixed Back behaviours of an update dialog ({@link ButtonEvent}'s other name where a dialog
 * names them): CheckIcon blocks Back, ReadyIcon dismisses the dialog, CheckingIcon is Back in
 * the checking dialog.
 */
public interface DialogBackAction extends ButtonEvent {
}
