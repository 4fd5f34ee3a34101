// Stand-in for Hilt's dagger.hilt.android.internal.managers.ComponentSupplier.
package dagger.hilt.android.internal.managers;

/** Builds the application's singleton component when it is first needed. */
public interface ComponentSupplier {
    Object get();
}
