package unnamed;

import java.util.List;

public final class ListContentLambda implements Function2 {
    public final int variant;
    public final List items;
    public final int changed;

    public ListContentLambda(int changed, int variant, List items) {
        this.variant = variant;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 draws the section. Any other value draws the panel.
        switch (variant) {
            case 0: {
                // Sets the lowest bit of the captured flags before passing them on.
                int flags = RecomposeFlags.changedFlags(changed | 1);
                EntryListSection.draw(items, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeFlags.changedFlags(changed | 1);
                EntryListPanel.draw(items, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
