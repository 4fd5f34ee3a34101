package unnamed;

/**
 * What the update's trust-anchor check decided: {@link Refused2} (the anchor cannot be used),
 * {@link KeptState} (the stored state stands) or {@link Adoption} (the anchor's state replaces the
 * stored one). The update coordinator calls it AnchorVerdict.
 */
public interface KeySetResult {
}
