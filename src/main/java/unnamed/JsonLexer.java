/*
 * Character-level reader over a String input. Each of peek, read, isValueStart and expect begins
 * with skipWhitespace, which moves the shared position past spaces, tabs, line breaks and both
 * comment styles. A position of -1 is returned unchanged by skipWhitespace and, like reaching the
 * end, makes peek and read return token 10. peek and read map the next character through
 * ModifierBuilder.toToken; read and expect also step past it.
 */
package unnamed;

public final class JsonLexer extends TrackSelectorResult {
    public JsonLexer(String source) {
        super(source);
    }

    @Override
    public final byte peek() {
        int before = skipWhitespace();
        if (before < ((String) this.input).length() && before != -1) {
            // The skipped position is stored so later calls do not rescan the whitespace, but the
            // character itself is not consumed.
            this.position = before;
            return ModifierBuilder.toToken(((String) input).charAt(before));
        } else {
            return 10;
        }
    }

    // Skips whitespace, block comments and line comments; returns the new position or -1.
    @Override
    public final int skipWhitespace() {
        int cur = position;
        if (cur == -1) {
            return cur;
        }

        while (cur < ((String) this.input).length()) {
            char ch = ((String) this.input).charAt(cur);

            if (ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t') {
                cur++;
            } else if (ch == '/') {
                // A '/' as the last character ends skipping and is left for the caller, as is a
                // '/' followed by anything other than '*' or '/'.
                if (cur + 1 >= ((String) this.input).length()) {
                    break;
                }
                char nextCh = ((String) this.input).charAt(cur + 1);
                if (nextCh == '*') {
                    int newIndex = StringsKt.indexOfString((String) this.input, "*/", cur + 2, false, 4);
                    if (newIndex == -1) {
                        // The position is moved to the end before failing, so the error is raised
                        // at EOF.
                        position = ((String) this.input).length();
                        fail(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);
                        throw null;
                    } else {
                        cur = newIndex + 2;
                    }
                } else if (nextCh == '/') {
                    // Line comment: continue after the newline, or at the end of input if there is
                    // none.
                    int newIndex = StringsKt.indexOfChar((String) this.input, '\n', cur + 2, false, 4);
                    if (newIndex == -1) {
                        cur = ((String) this.input).length();
                    } else {
                        cur = newIndex + 1;
                    }
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        position = cur;
        return cur;
    }

    @Override
    public final boolean isValueStart() {
        int current;
        int c = skipWhitespace();
        // Returns true only for a character that is not one of the separators , : ] }; end of
        // input or -1 give false.
        if (c < ((String) this.input).length() && c != -1) {
            current = ((String) this.input).charAt(c);
            if (current != ',' && current != ':' && current != ']' && current != '}') {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final byte read() {
        int before = skipWhitespace();
        if (before < ((String) this.input).length() && before != -1) {
            char c = ((String) input).charAt(before);
            // Steps one character past the token it returns.
            this.position = before + 1;
            return ModifierBuilder.toToken(c);
        }
        return 10;
    }

    @Override
    public final void expect(char current) {
        int pos = skipWhitespace();
        if (pos >= ((String) this.input).length() || pos == -1) {
            // At end of input the position is set to -1 before failing.
            this.position = -1;
            failExpected(current);
            throw null;
        }

        char ch = ((String) this.input).charAt(pos);
        // The position moves past the character even when it does not match, before the mismatch
        // fails.
        this.position = pos + 1;

        if (ch != current) {
            failExpected(current);
            throw null;
        }
    }
}
