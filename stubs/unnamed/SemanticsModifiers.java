// Stand-in for androidx.compose.ui.semantics and foundation's clickable/focusable/onKeyEvent modifier elements, reduced to what the screen tree records.
package unnamed;

import java.util.Objects;

/** Modifier elements that mark a screen-tree node: text, role, click, key handler, focus, field value and action. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** The node shows {@code text} in the given role ("text", "icon", ...). */
    public static UiModifier text(String role, String text) {
        return new Marker("text", role, text, null);
    }

    /** The node is a field showing {@code value}; {@code onValueChange} takes new text. */
    public static UiModifier field(String value, Object onValueChange) {
        return field(null, value, onValueChange);
    }

    /** The node is a field labelled {@code label} (or not, when null) showing {@code value}. */
    public static UiModifier field(String label, String value, Object onValueChange) {
        return new Marker("field", label, value, onValueChange);
    }

    /** The field runs {@code onImeAction}, a function of no arguments, on the keyboard's action key (done, search). */
    public static UiModifier imeAction(Object onImeAction) {
        return new Marker("ime", null, null, onImeAction);
    }

    /** The node is of {@code role} ("button", "switch", ...). */
    public static UiModifier role(String role) {
        return new Marker("role", role, null, null);
    }

    /** The node runs {@code onClick}, a function of no arguments, when clicked. */
    public static UiModifier clickable(Object onClick) {
        return new Marker("click", null, null, onClick);
    }

    /** The node passes key events to {@code onKey}, a function of the event returning whether it was used. */
    public static UiModifier onKey(Object onKey) {
        return new Marker("key", null, null, onKey);
    }

    /** The node can take focus; {@code focused} says whether it has it. */
    public static UiModifier focusable(boolean focused) {
        return new Marker("focus", null, focused ? "true" : null, null);
    }

    /** The node is the target of {@code requester}. */
    public static UiModifier focusRequester(Object requester) {
        return new Marker("requester", null, null, requester);
    }

    static final class Marker implements SemanticsElement, UiModifier {
        final String kind;
        final String role;
        final String text;
        final Object handler;

        Marker(String kind, String role, String text, Object handler) {
            this.kind = kind;
            this.role = role;
            this.text = text;
            this.handler = handler;
        }

        @Override
        public void applyTo(LayoutNode node) {
            switch (kind) {
                case "text":
                    node.role = role;
                    node.text = text;
                    break;
                case "field":
                    node.role = "field";
                    node.text = role;
                    node.value = text;
                    node.onValueChange = handler;
                    node.focusable = true;
                    break;
                case "role":
                    node.role = role;
                    break;
                case "click":
                    node.onClick = handler;
                    node.focusable = true;
                    break;
                case "key":
                    node.onKey = handler;
                    break;
                case "ime":
                    node.onImeAction = handler;
                    break;
                case "requester":
                    O00 requester = (O00) handler;
                    requester.layoutNodes.removeIf(attached -> attached == node || attached.parent == null && attached != node);
                    requester.layoutNodes.add(node);
                    node.focusable = true;
                    break;
                default:
                    node.focusable = true;
                    node.focused = text != null;
                    break;
            }
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Marker)) {
                return false;
            }
            Marker marker = (Marker) other;
            return kind.equals(marker.kind) && Objects.equals(role, marker.role) && Objects.equals(text, marker.text)
                    && Objects.equals(handler, marker.handler);
        }

        @Override
        public int hashCode() {
            return Objects.hash(kind, role, text, handler);
        }
    }

    /** {@code modifier.testTag(tag)}; the tree does not show tags, so it is inert. */
    public static UiModifier testTag(Object modifier, String tag) {
        return InertModifier.of("SemanticsModifiers.testTag", modifier, tag);
    }

    /** {@code modifier.focusRequester(requester)}, as {@link Modifiers#focusRequester}. */
    public static UiModifier focusRequester(Object modifier, Object requester) {
        return Modifiers.focusRequester(modifier, requester);
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** {@code modifier.semantics(mergeDescendants) { ... }}; the tree keeps no other semantics, so it is inert. */
    public static UiModifier semantics(Object modifier, boolean mergeDescendants, Object properties) {
        return InertModifier.of("SemanticsModifiers.semantics", modifier, mergeDescendants, properties);
    }
}
