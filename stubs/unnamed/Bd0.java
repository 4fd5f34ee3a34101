// Stand-in for the renamed facade Bd0: here its kotlinx.serialization member (createSimpleEnumSerializer).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * The minifier merged several libraries' top-level functions into Bd0. This file holds the
 * serialization one, o = createSimpleEnumSerializer; the other members belong with their own
 * stand-ins.
 */
public final class Bd0 {
    /** Compose UI's {@code RectangleShape}, for the UI callers of Bd0 (a placeholder: nothing is drawn). */
    public static final b80 o = new b80();

    private Bd0() {
    }

    /** createSimpleEnumSerializer(serialName, values): writes each constant as its name. */
    public static KSerializer o(String serialName, Enum[] values) {
        return EnumSerializer.createSimpleEnumSerializer(serialName, values);
    }

    // Kotlin layer: members that R8 merged under this name from the Kotlin standard library.

    /** CollectionToArray.toArray: the collection's elements in a new array. */
    public static Object[] N(java.util.Collection<?> collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    /** CollectionToArray.toArray(collection, array): into the array when it is large enough. */
    public static Object[] O(java.util.Collection<?> collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /** {@code createHiltViewModelFactory(owner)}: the owner's default factory (Hilt's in a Hilt activity), or null. */
    public static h12 n(ScopeProvider owner, Composer composer) {
        return owner instanceof ResourceProvider ? ((ResourceProvider) owner).getPrimary() : null;
    }

    /** {@code createHiltViewModelFactory(owner)} under its readable name. */
    public static h12 rememberViewModelStore(ScopeProvider owner, Xy composer) {
        return owner instanceof ResourceProvider ? ((ResourceProvider) owner).getPrimary() : null;
    }

    // --- updater: kotlin.io.CloseableKt.closeFinally ---

    /**
     * Closes the resource after a use block: when the block threw (cause not null), a failure to
     * close is added to cause's suppressed exceptions; otherwise it propagates.
     */
    public static void l(java.io.Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }

    // --- vms helper: androidx.lifecycle's viewModelScope, as the closeable scope it is ---

    /** {@code viewModel.viewModelScope}: the model's own scope, cancelled when the model is cleared. */
    public static CoroutineScopeCloser B(androidx.lifecycle.ViewModel viewModel) {
        return new CoroutineScopeCloser(CoroutineContextView.of(ViewModelScopes.viewModelScope(viewModel).getCoroutineContext()));
    }
}
