// Stand-in for androidx.lifecycle.viewmodel.compose's viewModel(), on the screen tree's view-model owner lookup.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import unnamed.Composer
import unnamed.ViewModelOwnerView

/**
 * `viewModel()`: the view model of type [VM] kept by the composition's view-model store owner
 * (the activity that set the content), made through the owner's factory on first use.
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(): VM {
    val owner = ViewModelOwnerView.current(Composer.of(currentComposer))
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    return ViewModelOwnerView.viewModel(VM::class.java, owner, null, owner.secondary)
}
