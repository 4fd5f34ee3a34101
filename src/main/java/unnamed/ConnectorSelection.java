package unnamed;

/**
 * Which connected service the user picked to receive tracking: one service ({@link ChosenItem}),
 * none ({@link ConnectedServices}), or the automatic choice ({@link Automatic}).
 */
public interface ConnectorSelection {
}
