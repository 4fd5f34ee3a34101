// Stand-in for hilt-navigation-compose's createHiltViewModelFactory under the renamed holder ViewModelStores.
package unnamed;

/** {@link Bd0#rememberViewModelStore} under the name the sources screens call it by. */
public final class ViewModelStores {
    private ViewModelStores() {
    }

    public static h12 viewModelStore(ScopeProvider owner, Composer composer) {
        return owner instanceof ResourceProvider ? ((ResourceProvider) owner).getPrimary() : null;
    }
}
