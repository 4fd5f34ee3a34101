// Stand-in helper for Compose UI values the screen tree does not use (shapes, colours, text styles, alignments): placeholder instances.
package unnamed;

import java.lang.reflect.Constructor;

/** Makes placeholder values for the inert stand-ins. */
public final class InertValues {
    private InertValues() {
    }

    /** A new instance of {@code type} from its no-argument constructor, or null when it has none. */
    public static <T> T of(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** A state holding null. */
    public static sP0 state() {
        return gi0.S(null);
    }
}
