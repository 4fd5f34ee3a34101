// Stand-in for androidx.tv.material3 Button and OutlinedButton under a renamed holder name.
package unnamed;

/**
 * The two button composables of the error overlay: (onClick, modifier, enabled, and six styling
 * arguments the tree does not keep, content, composer, changed). Each emits a button node that
 * takes {@code onClick} and composes its content inside.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void primary(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object scale,
            Object border, Object glow, Object contentPadding, Object content, Object composer, int changed) {
        UiNodes.container((Composer) composer, "button", modifier, onClick, content);
    }

    public static void secondary(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object scale,
            Object border, Object glow, Object contentPadding, Object content, Object composer, int changed) {
        UiNodes.container((Composer) composer, "button", modifier, onClick, content);
    }
}
