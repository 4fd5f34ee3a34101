/*
 * Edit command that marks a range of the editing buffer as the composing region. Both ends are
 * clamped to the text and may be given in either order.
 */
package unnamed;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EditingBuffer editor) {
        // Any existing composition is cleared first, so an empty range below leaves no composition
        // at all.
        if (editor.compositionStart != -1) {
            editor.compositionStart = -1;
            editor.compositionEnd = -1;
        }
        PartialGapBuffer buffer = (PartialGapBuffer) editor.text;
        // Both ends are clamped to the range from 0 to length. For example, with length 5, start 8
        // and end 2 become 5 and 2, and the composition is set to 2..5.
        int start = AppHelpers2.coerceIn(this.start, 0, buffer.getLength());
        int end = AppHelpers2.coerceIn(this.end, 0, buffer.getLength());
        if (start == end) {
            return;
        }
        if (start < end) {
            editor.setComposition(start, end);
        } else {
            editor.setComposition(end, start);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetComposingRegionCommand)) {
            return false;
        }
        if (this.start != ((SetComposingRegionCommand) object).start) {
            return false;
        }
        return this.end == ((SetComposingRegionCommand) object).end;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based hash of start then end; for example, (2,5) gives 67.
        return this.end + (this.start * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return StringUtils.appendClosing(sb, this.end, ')');
    }
}
