package unnamed;

/**
 * A dialog the settings screen has open over its page (an option list, a number stepper, a
 * confirmation, the device information); the screen's dialog state holds null while none is open.
 */
public interface DialogState {
}
