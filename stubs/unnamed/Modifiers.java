// Stand-in for androidx.compose.ui.CombinedModifier and the chain walk of androidx.compose.ui.Modifier.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Combines modifier chains and lists their elements. */
public final class Modifiers {
    private Modifiers() {
    }

    /** {@code first} followed by {@code second}; the empty modifier drops out. */
    public static UiModifier combine(Modifier first, Modifier second) {
        if (first instanceof EmptyModifier) {
            return second instanceof UiModifier ? (UiModifier) second : new Combined(first, second);
        }
        if (second instanceof EmptyModifier && first instanceof UiModifier) {
            return (UiModifier) first;
        }
        return new Combined(first, second);
    }

    /** A node marker of {@code role} followed by {@code modifier} when it is one. */
    public static UiModifier of(String role, Object modifier) {
        UiModifier marker = SemanticsModifiers.role(role);
        return modifier instanceof Modifier ? marker.then((Modifier) modifier) : marker;
    }

    /** {@code modifier.clickable(onClick)}: the node runs {@code onClick}, a function of no arguments, when clicked. */
    public static UiModifier clickable(Object modifier, Object onClick) {
        UiModifier click = SemanticsModifiers.clickable(onClick);
        return modifier instanceof Modifier ? ((Modifier) modifier).then(click) : click;
    }

    /** {@code modifier.onKeyEvent(handler)}: the node passes key events to {@code handler}. */
    public static UiModifier onKey(Object modifier, Object handler) {
        UiModifier key = SemanticsModifiers.onKey(handler);
        return modifier instanceof Modifier ? ((Modifier) modifier).then(key) : key;
    }

    /** {@code modifier.focusRequester(requester)}: the node is the target of the requester. */
    public static UiModifier focusRequester(Object modifier, Object requester) {
        UiModifier target = SemanticsModifiers.focusRequester(requester);
        return modifier instanceof Modifier ? ((Modifier) modifier).then(target) : target;
    }

    /** The elements of {@code modifier}, in order. */
    public static List<Object> elements(Modifier modifier) {
        List<Object> out = new ArrayList<>();
        modifier.collectElements(out);
        return out;
    }

    /** Two chains one after the other. */
    static final class Combined implements UiModifier {
        final Modifier outer;
        final Modifier inner;

        Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void collectElements(List<Object> out) {
            outer.collectElements(out);
            inner.collectElements(out);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && ((Combined) other).outer.equals(outer) && ((Combined) other).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }
}
