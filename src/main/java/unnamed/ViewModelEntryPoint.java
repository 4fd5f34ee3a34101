/*
 * Abstract type that only joins Hilt's ViewModelComponent, ViewModelFactoriesEntryPoint and
 * GeneratedComponent interfaces, and adds no members.
 */
package unnamed;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelEntryPoint implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
