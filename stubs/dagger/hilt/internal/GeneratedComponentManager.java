// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager.
package dagger.hilt.internal;

/** Owns one component and hands it out. */
public interface GeneratedComponentManager<T> {
    T generatedComponent();
}
