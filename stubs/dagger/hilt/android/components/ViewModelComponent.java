// Stand-in for Hilt's dagger.hilt.android.components.ViewModelComponent.
package dagger.hilt.android.components;

/** The component that builds the view models of one activity. */
public interface ViewModelComponent {
}
