// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its renamed name.
package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** The view-model factory under the name the activities use. */
public interface h12 extends ViewModelProvider.Factory {
}
