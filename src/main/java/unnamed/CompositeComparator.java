/*
 * A Comparator whose rule is chosen by kind, with target cast to a different type for each kind.
 * Kind 0 uses a comparator with a fixed fallback for ties, and kind 1 an ordered array of key
 * selectors. Kind 2 uses a measurer that sorts by descending measure, and kind 3 a two-argument
 * function returning a number. Any other kind applies a comparator to each GuideRow's channel.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
    public final int kind;
    public final Object target;

    public CompositeComparator(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        switch (this.kind) {
            case 0:
                int primary = ((MultiComparator) this.target).compare(obj, obj2);
                return primary == 0 ? ComposeNodeFactory.FALLBACK_ORDER.compare(obj, obj2) : primary;
            case 1:
                // Keys are compared in array order and the first nonzero result wins; an empty
                // array or all-equal keys give 0.
                Function1[] selectors = (Function1[]) this.target;
                int length = selectors.length;
                int i = 0;
                result = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    int selectorResult = Comparisons.compareValues((Comparable) selectors[i].invoke(obj), (Comparable) selectors[i].invoke(obj2));
                    if (selectorResult != 0) {
                        result = selectorResult;
                        break;
                    }
                    i++;
                }
                return result;
            case 2:
                Measurer measurer = (Measurer) this.target;
                // Operands are reversed, so larger measures sort first: measures 5 and 3 give 3 -
                // 5 = -2, which puts the first ahead.
                return measurer.measure(obj2) - measurer.measure(obj);
            case 3:
                result = ((Number) ((NumericComparator) this.target).invoke(obj, obj2)).intValue();
                return result;
            default:
                GuideRow guideRow = (GuideRow) obj;
                GuideRow guideRow2 = (GuideRow) obj2;
                BrowseCatalog allChannels = LiveGuideViewModel.allChannelsCatalog;
                result = ((Comparator) this.target).compare(guideRow.channel, guideRow2.channel);
                return result;
        }
    }
}
