package unnamed;

/**
 * What a status line on the sources screens shows: nothing known yet ({@link IdleStatus}), not
 * available ({@link UnavailableStatus}) or a label with a tone ({@link LabeledStatus}).
 */
public interface StatusState {
}
