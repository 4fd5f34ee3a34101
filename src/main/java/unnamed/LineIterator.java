/*
 * Iterates over the lines of a string. Each line ends at \n, \r or \r\n, and the terminator is not
 * included in the returned line. hasNext finds the next line end and caches it, and next returns
 * that line and advances past its terminator. An empty string yields one empty line, and a
 * trailing terminator yields a final empty line.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, MappedMarker {
    public int state;
    public int position;
    public int lineEnd;
    public int terminatorLength;
    public final String text;

    public LineIterator(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        this.text = str;
    }

    @Override
    public final boolean hasNext() {
        // State 0 means the next line is not yet located, 1 means a line is ready, and 2 means
        // done. Repeated hasNext calls therefore don't rescan.
        if (this.state != 0) {
            return this.state == 1;
        }
        // A length of -1 means the last returned line had no terminator, so the text is used up.
        if (this.terminatorLength < 0) {
            this.state = 2;
            return false;
        }
        String str = this.text;
        int length = str.length();
        // -1 marks the last line, which has no terminator
        int next = -1;
        for (int i = this.position; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '\n' || c == '\r') {
                int next_indx = i + 1;
                // \r\n counts as one two-character terminator; for "a\r\nb" the first line ends at
                // 1 with length 2, and the next line starts at 3.
                next = (c == '\r' && next_indx < str.length() && str.charAt(next_indx) == '\n') ? 2 : 1;
                length = i;
                break;
            }
        }
        // If no terminator was found, the line runs to the end of the text and the length stays
        // -1.
        this.state = 1;
        this.terminatorLength = next;
        this.lineEnd = length;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        int endindx = this.lineEnd;
        int startindx = this.position;
        // After the final line, position becomes end minus 1, which does no harm because the next
        // hasNext stops on the -1 length.
        this.position = endindx + this.terminatorLength;
        return this.text.subSequence(startindx, endindx).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
