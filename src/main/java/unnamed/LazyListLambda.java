/*
 * Function object over one list whose invoke behaviour depends on variant: an index check, a
 * ToggleGroup key lookup, or adding a lazy column section.
 */
package unnamed;

import java.util.List;

public final class LazyListLambda implements V20 {
    public final int variant;
    public final List data;

    public LazyListLambda(int variant, List data) {
        this.variant = variant;
        this.data = data;
    }

    @Override
    public final Object invoke(Object object) {
        Object obj;
        switch (this.variant) {
            case 0: {
                int n = (Integer) object;
                List list = this.data;
                // TRUE only for 0 <= n < size; with 3 items, 3 gives FALSE.
                return (n >= 0 && n < list.size()) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 1: {
                int n = (Integer) object;
                // n must be in range and the element a ToggleGroup, or get or the cast throws.
                return ((ToggleGroup) this.data.get(n)).getKey();
            }
            default: {
                SectionBuilder section = (SectionBuilder) object;
                Cd0.A(section, "$this$LazyColumn");
                List list = this.data;
                int size = list.size();
                ListIndexLambda item = new ListIndexLambda(18, list);
                ListItemContent content = new ListItemContent(list);
                // Any other variant adds one section from the list's current size and two wrappers
                // over the same list.
                section.addSection(size, null, item, new Dx(802480018, content, true));
                obj = NW1.a;
                break;
            }
        }
        return obj;
    }
}
