/*
 * Suspend lambda that turns three tags (primary, fallback and region) into category data through
 * CuratedCategories. Mode 0 returns a CategoryResult holding the category ids in primary order
 * together with the visible set. Every other mode returns a list of RailItem, one for each ordered
 * category, each flagged as visible or not. invoke copies the arguments into a new instance with
 * the same mode and runs its body directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class LocaleTagLoader extends LambdaImpl implements Function4 {
    public String primaryTag;
    public String fallbackTag;
    public String region;
    public final int mode;

    /**
     * The mode decides both the result type and which branch invoke copies, so a loader keeps its
     * mode for every call.
     */
    public LocaleTagLoader(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        String primaryTag = (String) first;
        String fallbackTag = (String) second;
        String region = (String) third;
        Continuation continuation = (Continuation) fourth;
        switch (this.mode) {
            case 0: {
                // A new instance for each call keeps one call's tags from overwriting another
                // call's tags.
                LocaleTagLoader loader = new LocaleTagLoader(4, continuation, 0);
                loader.primaryTag = primaryTag;
                loader.fallbackTag = fallbackTag;
                loader.region = region;
                return loader.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                LocaleTagLoader loader = new LocaleTagLoader(4, continuation, 1);
                loader.primaryTag = primaryTag;
                loader.fallbackTag = fallbackTag;
                loader.region = region;
                return loader.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                ComposeNodeHelper.throwOnFailure(obj);
                String primary = this.primaryTag;
                String fallback = this.fallbackTag;
                String regionTag = this.region;
                CuratedCategories categories = CuratedCategories.instance;
                // Ordering depends only on the primary tag; visibility depends only on the
                // fallback and region tags.
                Iterable ordered = CuratedCategories.orderCategories(primary);
                ArrayList ids = new ArrayList(CollectionUtils2.collectionSize(ordered, 10));
                Iterator it = ordered.iterator();
                while (it.hasNext()) {
                    ids.add(((HomeRailDescriptor) it.next()).id);
                }
                CuratedCategories categories2 = CuratedCategories.instance;
                // The ids keep the order of orderCategories, while visibility is returned as a
                // separate set that is not applied to the ids.
                return new CategoryResult(ids, CuratedCategories.resolveVisibleCategories(fallback, regionTag));
            }
            default: {
                ComposeNodeHelper.throwOnFailure(obj);
                String primary = this.primaryTag;
                String fallback = this.fallbackTag;
                String regionTag = this.region;
                CuratedCategories categories = CuratedCategories.instance;
                // The visible set is resolved once before the loop, so each item does only one
                // contains lookup.
                Set visible = CuratedCategories.resolveVisibleCategories(fallback, regionTag);
                Iterable ordered = CuratedCategories.orderCategories(primary);
                ArrayList items = new ArrayList(CollectionUtils2.collectionSize(ordered, 10));
                Iterator it = ordered.iterator();
                while (it.hasNext()) {
                    HomeRailDescriptor descriptor = (HomeRailDescriptor) it.next();
                    String id = descriptor.id;
                    // Example: ordered categories a and b with visible set {b} give RailItem(a,
                    // label, false) and then RailItem(b, label, true).
                    items.add(new RailItem(id, descriptor.label, visible.contains(id)));
                }
                return items;
            }
        }
    }
}
