/*
 * Fills a lazy column in a fixed order: a "title" entry, a "sub" entry, one entry per element of
 * state.items, and finally an "actions" entry. The captured fields are split between the two
 * content objects. Rows receive the selection, both handlers, the editable flag and the focused
 * index. The actions block receives editable, the selection, the secondary handler and onAction.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Content of the source list: a title, a subtitle, one row per item and an actions row.
 */
public final class EpgSourceListContent implements Function1 {
    public final SourceListState state;
    public final ListSelection selection;
    public final ActionHandler primaryAction;
    public final ActionHandler secondaryAction;
    public final boolean editable;
    public final int focusedIndex;
    public final Clock2 onAction;

    public EpgSourceListContent(SourceListState state, ListSelection selection, ActionHandler primaryAction, ActionHandler secondaryAction, boolean editable, int focusedIndex, Clock2 onAction) {
        this.state = state;
        this.selection = selection;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.editable = editable;
        this.focusedIndex = focusedIndex;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder builder = (LazyListBuilder) obj;
        Intrinsics.A(builder, "$this$LazyColumn");
        StringBuilders.item(builder, "title", SourceListSingletons.title);
        StringBuilders.item(builder, "sub", SourceListSingletons.subtitle);
        // The row count is read once here. For example, a list of 3 items yields 6 entries in all:
        // title, sub, three rows and actions.
        ArrayList items = this.state.items;
        KeyLambda keyLambda = new KeyLambda(19);
        int size = items.size();
        // Row keys and content types are built from the same items list as the row content, so all
        // three use the same row index.
        ItemKeyLambda itemKeyLambda = new ItemKeyLambda(keyLambda, 10, items);
        ItemTypeLambda itemTypeLambda = new ItemTypeLambda(4, items);
        ListSelection selection = this.selection;
        int focusedIndex = this.focusedIndex;
        ActionHandler primaryAction = this.primaryAction;
        ActionHandler secondaryAction = this.secondaryAction;
        boolean editable = this.editable;
        SourceRowContent rowContent = new SourceRowContent(items, selection, primaryAction, secondaryAction, editable, focusedIndex);
        builder.items(size, itemKeyLambda, itemTypeLambda, new ComposableBlock(2039820996, rowContent, true));
        Clock2 onAction = this.onAction;
        SourceActionsContent actionsContent = new SourceActionsContent(editable, selection, secondaryAction, onAction);
        StringBuilders.item(builder, "actions", new ComposableBlock(-1594666708, actionsContent, true));
        return Unit.INSTANCE;
    }
}
