// Stand-in for Hilt's dagger.hilt.EntryPoints.
package dagger.hilt;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/** Reads an entry point off a component, or off a holder of one. */
public final class EntryPoints {
    private EntryPoints() {
    }

    /**
     * Returns the component behind the given object as the entry point type. The component
     * implements every entry point installed in it, so this is a checked cast.
     */
    public static <T> T get(Object component, Class<T> entryPoint) {
        Object resolved = component;
        if (component instanceof GeneratedComponentManager && !(component instanceof GeneratedComponent)) {
            resolved = ((GeneratedComponentManager<?>) component).generatedComponent();
        }
        if (!entryPoint.isInstance(resolved)) {
            throw new IllegalStateException("Component " + resolved + " does not implement " + entryPoint.getName());
        }
        return entryPoint.cast(resolved);
    }
}
