package unnamed;

/**
 * The accounts page's state: whether the connected accounts are still loading, and a line to show
 * above them (a failed connection, a link in progress), or null.
 */
public final class AccountsState {
    public static final AccountsState LOADING = new AccountsState(true, null);
    public static final AccountsState IDLE = new AccountsState(false, null);

    public final boolean loading;
    public final String message;

    public AccountsState(boolean loading, String message) {
        this.loading = loading;
        this.message = message;
    }
}
