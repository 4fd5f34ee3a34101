/*
 * Edit command that puts text into an editing buffer as the composing text and then moves the
 * cursor. a replaces the current composition if one exists, else the selection, marks the inserted
 * text as the new composing region when it is non-empty, and places a collapsed selection relative
 * to it. equals and hashCode use the text and newCursorPosition.
 */
package unnamed;

public final class SetComposingTextCommand implements LP {
    public final int newCursorPosition;
    public final TextBuffer text;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.text = new TextBuffer(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void a(MediaFormat2 mediaFormat2) {
        int compositionStart = mediaFormat2.compStart;
        int cursor = -1;
        // A compStart of -1 means there is no composition, so the selection range is replaced
        // instead.
        boolean hasComposition = compositionStart != -1;
        if (hasComposition) {
            mediaFormat2.replace(this.text.text, compositionStart, mediaFormat2.compEnd);
            if (this.text.text.length() > 0) {
                mediaFormat2.setComposingRegion(compositionStart, compositionStart + this.text.text.length());
            }
        } else {
            int start = mediaFormat2.selStart;
            int end = mediaFormat2.selEnd;
            mediaFormat2.replace(this.text.text, start, end);
            if (this.text.text.length() > 0) {
                mediaFormat2.setComposingRegion(start, start + this.text.text.length());
            }
        }
        int selectionStart = mediaFormat2.selStart;
        int selectionEnd = mediaFormat2.selEnd;
        // the cursor is only defined for a collapsed selection
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        // A positive newCursorPosition counts from the end of the inserted text, otherwise from
        // its start: with the cursor at 5 after inserting "abc", 1 gives 5 and 0 gives 2. The
        // result is clamped to the buffer length.
        int position = AppHelpers2.clamp(this.newCursorPosition > 0 ? cursor + this.newCursorPosition - 1 : cursor + this.newCursorPosition - this.text.text.length(), 0, ((BufferSource)mediaFormat2.source).length());
        mediaFormat2.setSelection(position, position);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingTextCommand)) {
            return false;
        }
        if (!Cd0.u(this.text.text, ((SetComposingTextCommand)other).text.text)) {
            return false;
        }
        return this.newCursorPosition == ((SetComposingTextCommand)other).newCursorPosition;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the usual 31 multiplier, so equal commands hash alike.
        return Integer.hashCode(this.newCursorPosition) + this.text.text.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SetComposingTextCommand(text='");
        stringBuilder.append(this.text.text);
        stringBuilder.append("', newCursorPosition=");
        stringBuilder.append(this.newCursorPosition);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
