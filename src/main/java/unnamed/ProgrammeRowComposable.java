/*
 * Draws one live-panel channel row. invoke unpacks the row, its selection state, the composer and
 * the change flags, and marks the row as highlighted when its channel matches the highlighted key.
 * It then builds the name text, styled when search terms are present, and passes it with the
 * current programme and badge to ChannelGuideUi.ChannelItem. Trailing content is passed as a
 * composable lambda built from the same row and selection state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProgrammeRowComposable implements Function4 {

    public final CatalogKey highlighted;
    public final long rowId;
    public final boolean isCompact;
    public final List searchTerms;

    public ProgrammeRowComposable(CatalogKey highlighted, long rowId, boolean isCompact, List searchTerms) {
        this.highlighted = highlighted;
        this.rowId = rowId;
        this.isCompact = isCompact;
        this.searchTerms = searchTerms;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        TextBuffer nameText;
        LivePanelRow livePanelRow = (LivePanelRow) obj;
        boolean isSelected = (Boolean) obj2;
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(livePanelRow, "row");
        CatalogKey channel = livePanelRow.channel;
        CatalogKey catalogKey = this.highlighted;
        // No highlighted key means no row is highlighted.
        boolean isHighlighted = catalogKey != null && ChannelGuideUi.isSameChannel(catalogKey, channel);
        List searchTerms = this.searchTerms;
        String name = livePanelRow.name;
        if (searchTerms.isEmpty()) {
            nameText = new TextBuffer(name);
        } else {
            // Highlights the longest search term that matches the start of each word
            StringBuilder builder = new StringBuilder(16);
            new ArrayList();
            ArrayList ranges = new ArrayList();
            new ArrayList();
            builder.append(name);
            int i = 0;
            // Words are maximal runs of Character.isLetterOrDigit, and every other character is
            // skipped one at a time.
            while (i < name.length()) {
                if (!Character.isLetterOrDigit(name.charAt(i))) {
                    i++;
                    continue;
                }
                int wordEnd;
                for (wordEnd = i; wordEnd < name.length() && Character.isLetterOrDigit(name.charAt(wordEnd)); wordEnd++) {
                }
                ArrayList matches = new ArrayList();
                Iterator iterator = searchTerms.iterator();
                while (iterator.hasNext()) {
                    Object term = iterator.next();
                    String str = (String) term;
                    // A term longer than the word is skipped, so a match never runs into the next
                    // word.
                    if (str.length() <= wordEnd - i && NumberParser.regionMatches(i, 0, str.length(), name, str, true)) {
                        matches.add(term);
                    }
                }
                Iterator it = matches.iterator();
                Integer longest;
                if (!it.hasNext()) {
                    longest = null;
                } else {
                    longest = ((String) it.next()).length();
                    while (it.hasNext()) {
                        Integer length = ((String) it.next()).length();
                        if (longest.compareTo(length) < 0) {
                            longest = length;
                        }
                    }
                }
                int matchLength;
                if (longest != null) {
                    matchLength = longest;
                } else {
                    matchLength = 0;
                }
                if (matchLength > 0) {
                    TextStyleSpan style = new TextStyleSpan(AnimationSpecs2.highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65534);
                    // For example, the name "news one" with terms "o" and "one" gives the word at
                    // 5 to 8, where both terms match; the longest, 3, yields a styled range from 5
                    // to 8.
                    ranges.add(new StyleRange(style, i, matchLength + i, 8));
                }
                // Jumps past the whole word, so each word gets at most one range.
                i = wordEnd;
            }
            String text = builder.toString();
            ArrayList spans = new ArrayList(ranges.size());
            int size = ranges.size();
            for (int index = 0; index < size; index++) {
                // Each collected range is turned into a span, given the full text length.
                spans.add(((StyleRange) ranges.get(index)).toRange(builder.length()));
            }
            nameText = new TextBuffer(text, spans);
        }
        EpgProgramme epgProgramme = livePanelRow.now;
        // The title is null when the row has no current programme.
        String nowTitle = epgProgramme != null ? epgProgramme.title : null;
        ComposableLambdaImpl composableLambdaImpl = ComposableLambdas.composableLambda(711614052, new ContentLambda3(livePanelRow, isSelected, 1), composer);
        ChannelGuideUi.ChannelItem(channel, isSelected, isHighlighted, livePanelRow.now, this.rowId, this.isCompact, nameText, livePanelRow.badge, null, nowTitle, false, composableLambdaImpl, composer, changed & 112, 48, 1280);
        return Unit.INSTANCE;
    }
}
