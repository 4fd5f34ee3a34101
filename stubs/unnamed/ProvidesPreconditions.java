// Stand-in for dagger.internal.Preconditions under its renamed name.
package unnamed;

import dagger.internal.Preconditions;

/** The null check a component runs on what an @Provides method returns; hands on to dagger. */
public final class ProvidesPreconditions {
    private ProvidesPreconditions() {
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
