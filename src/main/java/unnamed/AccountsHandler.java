package unnamed;

/**
 * What the accounts page does with one account row (its provider id): connect it when it is not
 * connected, disconnect it when it is. The settings screen's owner gives one; without one the rows
 * only show their state.
 */
public interface AccountsHandler {
    void onAccountSelected(String providerId, boolean connected);
}
