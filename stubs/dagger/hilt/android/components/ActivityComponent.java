// Stand-in for Hilt's dagger.hilt.android.components.ActivityComponent.
package dagger.hilt.android.components;

/** The component that lives as long as one activity instance. */
public interface ActivityComponent {
}
