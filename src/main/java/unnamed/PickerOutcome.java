package unnamed;

/**
 * What the automatic stream choice settled on: one stream ({@link StreamChoice}) or the picker
 * ({@link NeedsPicker}, with the reason). Sealed so that a choice between the two is complete.
 */
public sealed interface PickerOutcome permits StreamChoice, NeedsPicker {
}
