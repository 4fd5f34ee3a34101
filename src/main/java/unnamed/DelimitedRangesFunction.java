/*
 * Finds the next delimiter at or after a start index in a char sequence. It returns the
 * delimiter's position and length as a Pair, or null when none is found. Kind 0 searches for any
 * string in a list. Every other kind searches for any char in an array, so the length it reports
 * is always 1. The sequence comes as the first argument and the start index as the second.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class DelimitedRangesFunction implements Function2 {
    public final int kind;
    /**
     * Holds a List of String for kind 0 and a char[] otherwise. The casts in invoke rely on this
     * matching kind.
     */
    public final Object delimiters;
    public final boolean ignoreCase;

    public DelimitedRangesFunction(int i, Object obj, boolean z) {
        this.kind = i;
        this.delimiters = obj;
        this.ignoreCase = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Pair pair;
        switch (this.kind) {
            case 0:
                CharSequence charSequence = (CharSequence) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                List list = (List) this.delimiters;
                boolean z = this.ignoreCase;
                Pair findAnyOf;
                // A case-sensitive search for a single delimiter takes the plain indexOf path. Any
                // other combination walks the indices one by one.
                if (!z && list.size() == 1) {
                    String delimiter = (String) CollectionUtils.single(list);
                    int index = StringUtils2.indexOf(charSequence, delimiter, intValue, false, 4);
                    findAnyOf = index >= 0 ? new Pair(index, delimiter) : null;
                } else {
                    // Walk the start indices and take the first delimiter that matches at one of them
                    if (intValue < 0) {
                        intValue = 0;
                    }
                    IndexProgression indices = new IndexRange(intValue, charSequence.length(), 1);
                    int step = indices.step;
                    int last = indices.last;
                    findAnyOf = null;
                    // Loops only when the range is non-empty in its step direction. An empty range
                    // leaves findAnyOf null, so the result is null.
                    if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                        while (true) {
                            String match = null;
                            Iterator iterator = list.iterator();
                            // Delimiters are tried in list order and the first one that matches at
                            // this index wins, not the longest. Example: in "a,,b" with [",",
                            // ",,"] from 0, index 0 matches nothing, index 1 matches ",", and the
                            // result is (1, 1).
                            while (iterator.hasNext()) {
                                String candidate = (String) iterator.next();
                                // Strings go through StringMatching.regionMatches and other
                                // sequences through regionMatchesImpl. Both compare the whole
                                // candidate against the text starting at intValue, honouring
                                // ignoreCase.
                                boolean matches = charSequence instanceof String
                                        ? StringMatching.regionMatches(0, intValue, candidate.length(), candidate, (String) charSequence, z)
                                        : StringUtils2.regionMatchesImpl(candidate, 0, charSequence, intValue, candidate.length(), z);
                                if (matches) {
                                    match = candidate;
                                    break;
                                }
                            }
                            if (match != null) {
                                findAnyOf = new Pair(intValue, match);
                                break;
                            }
                            // Stops once last, the final index of the range, has been tested, so
                            // the loop ends even when no delimiter matches.
                            if (intValue == last) {
                                break;
                            }
                            intValue += step;
                        }
                    }
                }
                if (findAnyOf == null) {
                    pair = null;
                } else {
                    // Replaces the matched string with its length, so both kinds yield (index,
                    // length).
                    pair = new Pair(findAnyOf.first, ((String) findAnyOf.second).length());
                }
                return pair;
            default:
                CharSequence charSequence2 = (CharSequence) obj;
                int intValue2 = (Integer) obj2;
                Intrinsics.checkNotNullParameter(charSequence2, "$this$DelimitedRangesSequence");
                // Any char of the array counts, with ignoreCase passed through. A negative index
                // means no match from intValue2 onward.
                int indexOfAny = StringUtils2.indexOfAny(charSequence2, (char[]) this.delimiters, intValue2, this.ignoreCase);
                if (indexOfAny < 0) {
                    pair = null;
                } else {
                    Integer startIndex = Integer.valueOf(indexOfAny);
                    pair = new Pair(startIndex, 1);
                }
                return pair;
        }
    }
}
