/*
 * A single function object that either adds a lazy row section or installs key actions, depending
 * on kind. Kinds 0 and 1 come from the list constructor and add one section of items to a
 * SectionBuilder, with a TabPageContent that receives the same kind. Kind 2 comes from the Clock2
 * constructor and fills four slots of a LayoutState. Every path returns NW1.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyRowContent2 implements V20 {
    /**
     * Fields are typed Object because the two constructors store different types; the casts in
     * invoke succeed only when kind matches the constructor that was used.
     */
    public final int kind;
    public final Object items;
    public final boolean enabled;
    public final Object onClick;
    public final Object rows;
    public final Callback footer;

    public LazyRowContent2(Clock2 items, boolean enabled, Clock2 onClick, Clock2 rows, Clock2 footer) {
        this.kind = 2;
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
        this.rows = rows;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                SectionBuilder lazyRow = (SectionBuilder) p1;
                Cd0.A(lazyRow, "$this$LazyRow");
                // Kind 0 uses KeySelectors(14), Selector code 3 and ListItemSpec 2, and kind 1
                // uses 15, 4 and 3. The count passed equals the list size, so an empty list passes
                // 0.
                KeySelectors keys = new KeySelectors(14);
                ArrayList listItems = (ArrayList) items;
                int count = listItems.size();
                lazyRow.addSection(count, new Selector(keys, 3, listItems), new ListItemSpec(2, listItems),
                        new Dx(2039820996, new TabPageContent(listItems, (O00) onClick, enabled, (List) rows, (V20) footer, 0), true));
                return NW1.a;
            }
            case 1: {
                SectionBuilder lazyRow = (SectionBuilder) p1;
                Cd0.A(lazyRow, "$this$LazyRow");
                KeySelectors keys = new KeySelectors(15);
                ArrayList listItems = (ArrayList) items;
                int count = listItems.size();
                lazyRow.addSection(count, new Selector(keys, 4, listItems), new ListItemSpec(3, listItems),
                        new Dx(2039820996, new TabPageContent(listItems, (O00) onClick, enabled, (List) rows, (V20) footer, 1), true));
                return NW1.a;
            }
            default: {
                LayoutState state = (LayoutState) p1;
                Cd0.A(state, "$this$dpadKeyEvents");
                state.topSlot = new KeyAction(13, (Clock2) items);
                // Only the start slot takes enabled, through GuardedKeyAction; the other three
                // slots wrap their callbacks without it.
                state.startSlot = new GuardedKeyAction(enabled, (Clock2) onClick, 1);
                state.leadingSlot = new KeyAction(14, (Clock2) rows);
                state.trailingSlot = new KeyAction(15, (Clock2) footer);
                return NW1.a;
            }
        }
    }

    public LazyRowContent2(ArrayList items, O00 onClick, boolean enabled, List rows, V20 footer, int kind) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
        this.enabled = enabled;
        this.rows = rows;
        this.footer = footer;
    }
}
