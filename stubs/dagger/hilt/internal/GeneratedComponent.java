// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponent.
package dagger.hilt.internal;

/** Marker for a generated component implementation. */
public interface GeneratedComponent {
}
