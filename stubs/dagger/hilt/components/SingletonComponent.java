// Stand-in for Hilt's dagger.hilt.components.SingletonComponent.
package dagger.hilt.components;

/** The application-wide component; one instance per application. */
public interface SingletonComponent {
}
