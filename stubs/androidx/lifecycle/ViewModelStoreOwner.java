// Stand-in for androidx.lifecycle.ViewModelStoreOwner (lifecycle-viewmodel).
package androidx.lifecycle;

/** Something that owns a view-model store (an activity, a navigation entry). */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
