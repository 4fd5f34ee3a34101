// Stand-in for androidx.compose.foundation's focusGroup modifier under a renamed holder name.
package unnamed;

/** {@code Modifier.focusGroup()}: inert in the screen tree, which moves focus by its own rules. */
public final class GroupModifiers {
    private GroupModifiers() {
    }

    public static UiModifier focusGroup(Object modifier) {
        return KeyModifiers.focusGroup(modifier);
    }
}
