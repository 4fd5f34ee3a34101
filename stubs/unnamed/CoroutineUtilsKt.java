// Stand-in for Compose members merged under the renamed name CoroutineUtilsKt (the unit helpers); members of other libraries merged under this name are not here.
package unnamed;

/** Compose unit helpers of CoroutineUtilsKt. */
public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {
    }

    /** {@code value.sp}: a packed text unit, as {@link Wj0#u}. */
    public static long dimension(int value) {
        return Wj0.u(value);
    }

    /** {@code ViewTreeViewModelStoreOwner.get(view)}: the view-model store owner behind a view, or null. */
    public static ScopeProvider fromView(android.view.View view) {
        return ViewModelOwnerView.fromView(view);
    }

    // Kotlin layer: members that R8 merged under this name from the Kotlin standard library.

    /** Result.throwOnFailure under its minified name: throws the exception a failed result holds. */
    public static void A(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // Added for the screens with node-constructor sites.
    /** {@code value.sp} under the name the sign-in screen calls, as {@link #dimension}. */
    public static long dp(int value) {
        return Wj0.u(value);
    }
}
