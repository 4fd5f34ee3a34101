// Stand-in for androidx.compose.foundation.lazy's LazyColumn and LazyRow: composes every item at once into the screen tree.
package unnamed;

/**
 * LazyColumn and LazyRow for a tree that lays nothing out: the content block fills a
 * SectionBuilder (the first commit's lazy list content), then every item is composed, in order,
 * inside one list node. Nothing is lazy; a test sees every row. Each item's content gets a lazy item
 * scope of its own (the first commit's {@link ChannelPair}).
 */
public final class LazyListNodes {
    private LazyListNodes() {
    }

    /** Emits a node of {@code role} ("list" or "row") holding the items that {@code content} adds. */
    public static void list(Object composerObject, String role, Object modifier, Object content) {
        Composer composer = (Composer) composerObject;
        SectionBuilder scope = new SectionBuilder(function(content));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.b);
        } else {
            composer.useNode();
        }
        UiModifier marker = SemanticsModifiers.role(role);
        Updater.set(composer, ComposeNodeKeys.c, modifier instanceof Modifier ? marker.then((Modifier) modifier) : marker);
        SlotTable intervals = scope.getIntervals();
        for (SlotTable.Interval interval : intervals.intervals()) {
            SectionInterval section = (SectionInterval) interval.value;
            for (int i = 0; i < interval.size; i++) {
                int index = interval.startIndex + i;
                // Key 0 is what the slot reader reports past a group's last child, so index + 1.
                composer.startReplaceGroup(index + 1);
                section.item.invoke(new ChannelPair(), i, composer, 0);
                composer.end(false);
            }
        }
        composer.end(true);
    }

    /** A function value of one argument (the item index), or null. */
    static Function1 function(Object value) {
        if (value == null || value instanceof Function1) {
            return (Function1) value;
        }
        return argument -> FunctionCalls.call(value, argument);
    }

    /** The item lambda as a composable lambda of (item scope, index, composer, changed). */
    static ComposableLambda lambda(Object value) {
        if (value instanceof ComposableLambda) {
            return (ComposableLambda) value;
        }
        return new ComposableLambda(0, value, false);
    }

    /** A single item's content, (item scope, composer, changed), as an item of (item scope, index, composer, changed). */
    static Object singleItem(Object content) {
        return (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (scope, index, composer, changed) ->
                FunctionCalls.call(content, scope, composer, changed);
    }
}
