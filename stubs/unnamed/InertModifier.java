// Stand-in for the layout, drawing and styling modifier elements of Compose UI and foundation (size, padding, background, border, clip, graphics layer ...), which the screen tree does not record.
package unnamed;

import java.util.Arrays;

/** A modifier element that only remembers which function made it and with what, for equality and debugging. */
public class InertModifier implements UiModifier {
    public final String function;
    private final Object[] arguments;

    protected InertModifier(String function, Object[] arguments) {
        this.function = function;
        this.arguments = arguments;
    }

    /** An element made by {@code function}; a modifier among the arguments comes first in the chain. */
    public static UiModifier of(String function, Object... arguments) {
        InertModifier element = new InertModifier(function, arguments);
        if (arguments.length > 0 && arguments[0] instanceof Modifier) {
            return ((Modifier) arguments[0]).then(element);
        }
        return element;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InertModifier && ((InertModifier) other).function.equals(function)
                && Arrays.deepEquals(((InertModifier) other).arguments, arguments);
    }

    @Override
    public int hashCode() {
        return function.hashCode() * 31 + Arrays.deepHashCode(arguments);
    }

    @Override
    public String toString() {
        return function;
    }
}
