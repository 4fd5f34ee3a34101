// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder under a renamed name.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/** Builds a {@link StyledText}: appended text, with styles pushed over what is appended until popped. */
public class TextBuilder {
    private final StringBuilder text = new StringBuilder();
    private final List<StyledText.StyledRange> ranges = new ArrayList<>();
    private final Deque<Object[]> open = new ArrayDeque<>();

    public void append(String value) {
        text.append(value);
    }

    /** Starts {@code style} at the current end; returns its index for {@link #pop(int)}. */
    public int pushStyle(SpanStyleSpec style) {
        open.push(new Object[] {style, Integer.valueOf(text.length())});
        return open.size() - 1;
    }

    /** Ends the styles pushed since (and including) the one at {@code index}. */
    public void pop(int index) {
        while (open.size() > index) {
            Object[] entry = open.pop();
            ranges.add(new StyledText.StyledRange((SpanStyleSpec) entry[0], ((Integer) entry[1]).intValue(), text.length()));
        }
    }

    public StyledText build() {
        List<StyledText.StyledRange> all = new ArrayList<>(ranges);
        for (Object[] entry : open) {
            all.add(new StyledText.StyledRange((SpanStyleSpec) entry[0], ((Integer) entry[1]).intValue(), text.length()));
        }
        return new StyledText(text.toString(), all);
    }
}
