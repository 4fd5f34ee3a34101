// Stand-in for a renamed facade that R8 merged from several libraries; here androidx.lifecycle's viewModelScope.
package unnamed;

/** The minifier merged several libraries' top-level members into SharedUi; this file holds the lifecycle one. */
public final class SharedUi {
    private SharedUi() {
    }

    /** viewModel.viewModelScope: the model's own scope, cancelled when the model is cleared. */
    public static kotlinx.coroutines.CoroutineScope viewModelScope(Object viewModel) {
        return ViewModelScopes.viewModelScope((androidx.lifecycle.ViewModel) viewModel);
    }

    // Added for the settings screen.
    /** Compose UI's {@code RectangleShape} under the settings screen's name (a placeholder: nothing is drawn). */
    public static final ShapeValue rectangleShape = new ShapeValue();

    /** createHiltViewModelFactory(owner): the owner's Hilt factory ({@link ViewModelStores#viewModelStore}). */
    public static h12 defaultViewModelFactory(StoreOwner owner, Composer composer) {
        return ViewModelStores.viewModelStore(owner, composer);
    }

    // Added for the settings screen's pages.
    /** The settings Accounts page (merged here by the minifier); drawn by {@link SettingsPages#accountsSection}. */
    public static void accountsSection(java.util.List accounts, Function2 onAccountAction, Object modifier,
            AccountsState accountsState, Function0 onAddAccount, AccountsHandler accountsHandler, PendingLink pendingLink,
            Function0 onLinkHandled, Composer composer, int changed) {
        SettingsPages.accountsSection(accounts, onAccountAction, modifier, accountsState, onAddAccount, accountsHandler,
                pendingLink, onLinkHandled, composer, changed);
    }
}
