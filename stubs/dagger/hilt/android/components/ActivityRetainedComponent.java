// Stand-in for Hilt's dagger.hilt.android.components.ActivityRetainedComponent.
package dagger.hilt.android.components;

/** The component that outlives configuration changes of one activity. */
public interface ActivityRetainedComponent {
}
