// Stand-in for androidx.compose.runtime.saveable's SaveableStateHolderImpl under the renamed name AppViewModel.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the saved state of keyed content (a lazy list's items, a navigation entry's screen) so
 * that it comes back when the key is shown again; {@link #onCancel} forgets a key's state.
 * The stand-in has no saved-state registry behind it, so it only keeps the map of keys.
 */
public final class AppViewModel implements ResultCallback4 {
    /** rememberSaveable's saver: the stand-in saves nothing, so restoring starts empty. */
    public static final Object saver = null;

    /** The saved states by key. */
    public final Map<Object, Object> savedStates;

    /** The registry of the composition around the holder, set on every composition. */
    public ViewModelOwner _viewModelOwner;

    public AppViewModel(Map<Object, Object> savedStates) {
        this.savedStates = savedStates;
    }

    public AppViewModel() {
        this(new LinkedHashMap<>());
    }

    /** removeState: the key's saved state is dropped. */
    @Override
    public void onCancel(Object key) {
        savedStates.remove(key);
    }

    /** SaveableStateProvider(key, content): composes the content under the key. */
    @Override
    public void onResult(Object key, Modifier2 content, Composer composer, int changed) {
        composer.startMovableGroup(-1198538093, key);
        FunctionCalls.call(content, composer, 0);
        composer.end(false);
    }
}
