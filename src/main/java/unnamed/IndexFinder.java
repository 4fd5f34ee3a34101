/*
 * A span visitor that records the bounds of the first span containing targetIndex; both bounds
 * stay -1 if no span contains it.
 */
package unnamed;

public final class IndexFinder implements SpanVisitor {
    public final int targetIndex;
    public int matchStart = -1;
    public int matchEnd = -1;

    public IndexFinder(int i) {
        this.targetIndex = i;
    }

    @Override
    public final Object result() {
        return this;
    }

    @Override // unnamed.SpanVisitor
    public final boolean visit(CharSequence charSequence, int i, int i2, PlexTableReader plexTableReader) {
        int i3 = this.targetIndex;
        if (i <= i3 && i3 < i2) {
            this.matchStart = i;
            this.matchEnd = i2;
            return false;
        } else if (i2 <= i3) {
            return true;
        } else {
            return false;
        }
    }
}
