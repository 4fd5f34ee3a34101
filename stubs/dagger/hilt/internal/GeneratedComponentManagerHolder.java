// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder.
package dagger.hilt.internal;

/** An Android class (application, activity) that holds the manager of its component. */
public interface GeneratedComponentManagerHolder extends GeneratedComponentManager<Object> {
    GeneratedComponentManager<?> componentManager();
}
