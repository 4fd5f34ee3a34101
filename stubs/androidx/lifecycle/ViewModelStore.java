// Stand-in for androidx.lifecycle.ViewModelStore (lifecycle-viewmodel), which is not served for the JVM.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Keeps an owner's view models by key and clears them all when the owner goes for good. */
public class ViewModelStore {
    private final Map<String, ViewModel> viewModels = new LinkedHashMap<>();

    public final void put(String key, ViewModel viewModel) {
        ViewModel previous = viewModels.put(key, viewModel);
        if (previous != null && previous != viewModel) {
            previous.clear();
        }
    }

    public final ViewModel get(String key) {
        return viewModels.get(key);
    }

    public final Set<String> keys() {
        return viewModels.keySet();
    }

    public final void clear() {
        List<ViewModel> all = new ArrayList<>(viewModels.values());
        viewModels.clear();
        for (ViewModel viewModel : all) {
            viewModel.clear();
        }
    }
}
