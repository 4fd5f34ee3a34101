// Stand-in helper for the leaf layouts of Compose UI (Layout with no children): emits one screen-tree node.
package unnamed;

/** Emits leaf nodes of the screen tree from stand-in composables. */
public final class UiNodes {
    private UiNodes() {
    }

    /** Emits a node carrying {@code modifier} at the current position of composition. */
    public static void leaf(Composer composer, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.b);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeNodeKeys.c, modifier == null ? VE0.b : modifier);
        composer.end(true);
    }

    /** Emits a text node showing {@code text}, with {@code modifier} after the text marker. */
    public static void text(Composer composer, String role, Object text, Object modifier) {
        UiModifier marker = SemanticsModifiers.text(role, text == null ? "" : text.toString());
        leaf(composer, modifier instanceof Modifier ? marker.then((Modifier) modifier) : marker);
    }

    /**
     * Emits a node of {@code role} carrying {@code modifier} (and {@code onClick} when given), and
     * composes each composable slot in it: slots are composable lambdas of (composer, changed) or of
     * (scope, composer, changed); nulls are skipped.
     */
    public static void container(Composer composer, String role, Object modifier, Object onClick, Object... slots) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.b);
        } else {
            composer.useNode();
        }
        UiModifier marker = SemanticsModifiers.role(role);
        if (onClick != null) {
            marker = marker.then(SemanticsModifiers.clickable(onClick));
        }
        Updater.set(composer, ComposeNodeKeys.c, modifier instanceof Modifier ? marker.then((Modifier) modifier) : marker);
        for (int i = 0; i < slots.length; i++) {
            Object slot = slots[i];
            composer.startReplaceGroup(0x51a7 + i);
            if (slot instanceof ComposableLambda) {
                ComposableLambda lambda = (ComposableLambda) slot;
                if (lambda.arity() == 3) {
                    lambda.e(SlotScope.INSTANCE, composer, 0);
                } else {
                    lambda.g(composer, 0);
                }
            } else if (slot instanceof kotlin.jvm.functions.Function3) {
                FunctionCalls.call(slot, SlotScope.INSTANCE, composer, 0);
            } else if (slot instanceof kotlin.jvm.functions.Function2) {
                FunctionCalls.call(slot, composer, 0);
            }
            composer.end(false);
        }
        composer.end(true);
    }

    /** Emits a text field showing {@code value} (and {@code label} when given); {@code onValueChange} takes new text. */
    public static void field(Composer composer, Object label, Object value, Object onValueChange, Object modifier) {
        UiModifier marker = SemanticsModifiers.field(label == null ? null : label.toString(), value == null ? "" : value.toString(), onValueChange);
        leaf(composer, modifier instanceof Modifier ? marker.then((Modifier) modifier) : marker);
    }
}
