// Stand-in for hilt-navigation-compose's createHiltViewModelFactory under the renamed holder ViewModelStores.
package unnamed;

/** {@link Bd0#rememberViewModelStore} under the name the sources screens call it by. */
public final class ViewModelStores {
    private ViewModelStores() {
    }

    public static ViewModelFactory viewModelStore(ScopeProvider owner, Composer composer) {
        return ViewModelFactory.of(owner instanceof ResourceProvider ? ((ResourceProvider) owner).getPrimary() : null);
    }
}
