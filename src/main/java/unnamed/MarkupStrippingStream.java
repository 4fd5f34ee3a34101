/*
 * Bytes from upstream are pulled into inputBuffer and handled one at a time, and whatever each
 * byte produces is queued in outputBuffer, while deferred ']' bytes are owed through
 * pendingBrackets. read hands out owed brackets first, then queued bytes, and only then consumes
 * another input byte, so output order matches input order. markupState follows tag, comment,
 * declaration and CDATA syntax with its own numbered states, while inMarkup, inCdata, entityBuffer
 * and textCount decide what is copied, held or dropped. textCount is shared by the markup-length
 * check and the text budget and is reset whenever a tag or CDATA section opens or closes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Stream that passes XML through unchanged except for text runs (CDATA content included),
 * which are cut after {@link #textLimit} bytes. The cut does not split entities or UTF-8
 * sequences. Markup longer than {@link #markupLimit} bytes is rejected.
 */
public final class MarkupStrippingStream extends InputStream {
    public static final StreamCompanion Companion = new StreamCompanion();
    /**
     * Code points of "<![CDATA[" as ints, compared with unsigned input bytes one position per
     * markup byte; position 0, the '<', counts as matched when a construct opens.
     */
    public static final int[] CDATA_START;
    /**
     * Written out when a CDATA section closes, because the closing brackets themselves are held in
     * bracketRun rather than copied.
     */
    public static final byte[] CDATA_END;

    static {
        final ArrayList arrayList = new ArrayList(9);
        for (int i = 0; i < 9; i++) {
            arrayList.add(Integer.valueOf("<![CDATA[".charAt(i)));
        }
        CDATA_START = CollectionsKt.toIntArray(arrayList);
        byte[] bytes = "]]>".getBytes(Charsets.UTF_8);
        CDATA_END = bytes;
    }

    public final InputStream upstream;
    public final int textLimit;
    /**
     * Largest byte count of one markup construct, counting its opening '<'; one more byte throws
     * XmlTvParseException.
     */
    public final int markupLimit;

    /**
     * Raw upstream bytes; inputPos to inputLength is the unconsumed part, and a refill happens
     * only after it is fully consumed and the output queue is empty.
     */
    public final byte[] inputBuffer = new byte[8192];
    public int inputPos = 0;
    public int inputLength = 0;
    /**
     * Set once upstream returns -1; from then on read returns -1 as soon as nothing is owed or
     * queued.
     */
    public boolean endOfInput = false;

    /**
     * Output of the single input byte being handled. It is emptied before each byte is processed,
     * and one byte adds at most 33 bytes (a full 32-byte held entity plus the byte itself), so 40
     * bytes always suffice.
     */
    public final byte[] outputBuffer = new byte[40];
    public int outputPos = 0;
    public int outputLength = 0;

    /**
     * Holds an '&' and the bytes after it in plain text until ';' arrives, so the text cut can
     * drop a whole entity instead of splitting it.
     */
    public final byte[] entityBuffer = new byte[32];
    public int entityLength = 0;

    /**
     * Fed every input byte. States: 0 text, 1 after '<', 2 start-tag name, 3 attributes, 4 quoted
     * value, 5 end-tag name, 6 after end-tag name, 7 skip to '>', 8 after "<!", 9 and 10 wait for
     * '>' after two '-' or two ']', 11 waits for "?>", 12 other declaration.
     */
    public final MarkupState markupState = new MarkupState();

    // ']' bytes of a CDATA section that are still owed to the reader.
    public long pendingBrackets = 0L;

    /**
     * Bytes counted in the current text run or markup construct; set to textLimit + 1 once a run
     * is cut.
     */
    public long textCount = 0L;
    /**
     * True while the rest of a text run or CDATA section is being dropped.
     */
    public boolean truncated = false;
    /**
     * UTF-8 continuation bytes let through past the limit in the current run, at most 3.
     */
    public int continuationBytes = 0;
    /**
     * Set from '<' to the next '>' outside CDATA; while set, bytes count against markupLimit
     * instead of textLimit.
     */
    public boolean inMarkup = false;
    public boolean inCdata = false;
    /**
     * Next CDATA_START position to compare within the current markup; 0 means matching has failed
     * for this construct.
     */
    public int cdataMatchIndex = 0;
    /**
     * Consecutive ']' bytes inside CDATA not yet known to be text or part of the closing "]]>".
     */
    public long bracketRun = 0L;

    /**
     * Limits are fixed at 65536 bytes of text per run and 1048576 bytes per markup construct.
     */
    public MarkupStrippingStream(InputStream inputStream) {
        super();
        this.upstream = inputStream;
        this.textLimit = 65536;
        this.markupLimit = 1048576;
    }

    @Override
    public final int available() {
        // Owed brackets are capped at 2^30 - 1 so adding them to the queued count cannot overflow
        // an int; unread upstream bytes are not counted.
        int pending = (int) Math.min(this.pendingBrackets, 1073741823L);
        int total = this.outputLength - this.outputPos + pending;
        return total < 0 ? 0 : total;
    }

    /**
     * No bounds check; callers rely on the per-input-byte bound described at outputBuffer.
     */
    public final void emitByte(int value) {
        byte[] buffer = this.outputBuffer;
        int index = this.outputLength;
        this.outputLength = index + 1;
        buffer[index] = (byte) value;
    }

    @Override
    public final void close() throws IOException {
        // Only upstream is closed; owed and queued bytes are left as they are.
        InputStream inputStream = this.upstream;
        inputStream.close();
    }

    /**
     * Releases a held entity as plain bytes, for example an unterminated "&amp" before '<' or at
     * end of input.
     */
    public final void flushEntity() {
        for (int i = 0; i < this.entityLength; i++) {
            emitByte(this.entityBuffer[i]);
        }
        this.entityLength = 0;
    }

    // Owes as many ']' bytes as the text budget still allows; the rest truncates the run.
    public final void accountText(long count) {
        // Nothing is owed once the run is truncated, so brackets after a cut are dropped.
        if (count <= 0 || this.truncated) {
            return;
        }
        // Example: textLimit 65536, textCount 65530, count 10 gives min 6, so six ']' are owed,
        // textCount becomes 65537 and truncated is set.
        long min = Math.min(count, AppHelpers2.coerceAtLeast(this.textLimit - this.textCount, 0L));
        this.pendingBrackets += min;
        long newCount = this.textCount + min;
        this.textCount = newCount;
        if (count > min) {
            this.textCount = this.textLimit + 1;
            this.truncated = true;
        }
    }

    @Override
    public final int read() throws IOException {
        // Goes through the array read, which returns 1 or -1 for a length of 1, and gives the byte
        // back as 0 to 255.
        byte[] buffer = new byte[1];
        boolean gotByte = read(buffer, 0, 1) > 0;
        int value = buffer[0] & 0xFF;
        if (gotByte) {
            return value;
        }
        return -1;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        // A zero length returns 0 without touching upstream, even at end of input.
        if (len == 0) {
            return 0;
        }
        int count = 0;
        // Each pass hands out one owed ']', hands out one queued byte, refills input, or processes
        // one input byte; owed brackets go first because they come before whatever the current
        // byte queued.
        while (count < len) {
            if (this.pendingBrackets > 0) {
                b[off + count] = 93;
                count++;
                this.pendingBrackets--;
            } else {
                if (this.outputPos >= this.outputLength) {
                    this.outputPos = 0;
                    this.outputLength = 0;
                    if (this.inputPos >= this.inputLength) {
                        // Once some bytes are in b, they are returned rather than blocking on
                        // another upstream read.
                        if (count > 0) {
                            break;
                        }
                        if (this.endOfInput) {
                            return -1;
                        }
                        byte[] buffer = this.inputBuffer;
                        InputStream inputStream = this.upstream;
                        int read = inputStream.read(buffer);
                        this.inputPos = 0;
                        if (read < 0) {
                            this.inputLength = 0;
                            this.endOfInput = true;
                            // An unterminated CDATA section still releases its trailing ']' run as
                            // text, within the budget.
                            if (this.inCdata) {
                                accountText(this.bracketRun);
                            }
                            this.bracketRun = 0L;
                            // A held entity is released raw at end of input unless the run was
                            // cut, in which case it is dropped.
                            if (!this.truncated) {
                                flushEntity();
                            } else {
                                this.entityLength = 0;
                            }
                        } else {
                            this.inputLength = read;
                        }
                    } else {
                        byte raw = this.inputBuffer[this.inputPos];
                        this.inputPos++;
                        int ch = raw & 255;
                        MarkupState markupState2 = this.markupState;
                        // markupState advances on every byte before the copy decisions below,
                        // which go by inMarkup and inCdata.
                        switch (markupState2.state) {
                            case 0:
                                if (ch == 60) {
                                    markupState2.state = 1;
                                    break;
                                }
                                break;
                            case 1:
                                if (ch == 47) {
                                    markupState2.state = 5;
                                    // FNV-1a 64-bit offset basis
                                    markupState2.nameHash = -3750763034362895579L;
                                    break;
                                } else if (ch == 33) {
                                    markupState2.state = 8;
                                    markupState2.matchIndex = 0;
                                    markupState2.commentMatching = true;
                                    markupState2.cdataMatching = true;
                                    break;
                                } else if (ch == 63) {
                                    markupState2.state = 11;
                                    markupState2.questionPending = false;
                                    break;
                                } else if (ch == 60) {
                                    break;
                                } else if (97 <= ch && ch < 123 || 65 <= ch && ch < 91 || ch == 95 || ch == 58 || ch >= 128) {
                                    markupState2.state = 2;
                                    markupState2.nameHash = MarkupStateHelper.hashStep(MarkupState.Companion, -3750763034362895579L, ch);
                                    // lowerNameHash folds A-Z by adding 32, so "<Title" and
                                    // "<title" hash alike there while nameHash keeps case.
                                    markupState2.lowerNameHash = MarkupStateHelper.hashStep(MarkupState.Companion, -3750763034362895579L, 65 <= ch && ch < 91 ? ch + 32 : ch);
                                    markupState2.lastChar = ch;
                                    break;
                                } else {
                                    markupState2.state = 0;
                                    break;
                                }
                            case 2:
                                if (MarkupStateHelper.isWhitespace(MarkupState.Companion, ch)) {
                                    markupState2.state = 3;
                                    markupState2.lastChar = ch;
                                    markupState2.attrAssigned = false;
                                    break;
                                } else if (ch == 62) {
                                    markupState2.finishStartTag(false);
                                    break;
                                } else if (ch == 47) {
                                    markupState2.state = 3;
                                    markupState2.lastChar = 47;
                                    markupState2.attrAssigned = false;
                                    break;
                                } else {
                                    markupState2.nameHash = MarkupStateHelper.hashStep(MarkupState.Companion, markupState2.nameHash, ch);
                                    markupState2.lowerNameHash = MarkupStateHelper.hashStep(MarkupState.Companion, markupState2.lowerNameHash, 65 <= ch && ch < 91 ? ch + 32 : ch);
                                    break;
                                }
                            case 3:
                                if (ch != 34 && ch != 39) {
                                    // '=' arms attrAssigned and whitespace keeps it armed, so a =
                                    // "x" still enters a quoted value.
                                    if (ch == 61) {
                                        markupState2.attrAssigned = true;
                                        markupState2.lastChar = ch;
                                        break;
                                    } else if (ch == 62) {
                                        markupState2.finishStartTag(markupState2.lastChar == 47);
                                        break;
                                    } else {
                                        if (!MarkupStateHelper.isWhitespace(MarkupState.Companion, ch)) {
                                            markupState2.attrAssigned = false;
                                        }
                                        markupState2.lastChar = ch;
                                        break;
                                    }
                                }
                                // A quote opens a value only after '='; a stray quote is just
                                // recorded as lastChar.
                                if (markupState2.attrAssigned) {
                                    markupState2.state = 4;
                                    markupState2.quoteChar = ch;
                                    break;
                                } else {
                                    markupState2.lastChar = ch;
                                    break;
                                }
                            case 4:
                                // Only the matching quote ends the value, so '>' inside quotes
                                // does not end the tag here.
                                if (ch == markupState2.quoteChar) {
                                    markupState2.state = 3;
                                    markupState2.lastChar = ch;
                                    markupState2.attrAssigned = false;
                                    break;
                                } else {
                                    break;
                                }
                            case 5:
                                // End-tag names update only nameHash; no lowercase hash is kept
                                // for them.
                                if (MarkupStateHelper.isWhitespace(MarkupState.Companion, ch)) {
                                    markupState2.state = 6;
                                    break;
                                } else if (ch == 62) {
                                    markupState2.finishEndTag();
                                    break;
                                } else {
                                    markupState2.nameHash = MarkupStateHelper.hashStep(MarkupState.Companion, markupState2.nameHash, ch);
                                    break;
                                }
                            case 6:
                                if (MarkupStateHelper.isWhitespace(MarkupState.Companion, ch)) {
                                    break;
                                } else if (ch == 62) {
                                    markupState2.finishEndTag();
                                    break;
                                } else {
                                    // Any other byte after the name leads to state 7, which
                                    // returns to text at '>' without calling finishEndTag.
                                    markupState2.state = 7;
                                    break;
                                }
                            case 7:
                                if (ch == 62) {
                                    markupState2.state = 0;
                                    break;
                                } else {
                                    break;
                                }
                            case 8: {
                                // matchIndex counts bytes after "<!"; both prefix tables are
                                // checked side by side, and each drops out at its first mismatch.
                                int index = markupState2.matchIndex;
                                markupState2.matchIndex = index + 1;
                                if (index == 0) {
                                    markupState2.firstDeclChar = ch;
                                }
                                boolean commentMatch = markupState2.commentMatching && index < MarkupState.commentPrefix.length && ch == MarkupState.commentPrefix[index];
                                markupState2.commentMatching = commentMatch;
                                boolean cdataMatch = markupState2.cdataMatching && index < MarkupState.cdataPrefix.length && ch == MarkupState.cdataPrefix[index];
                                markupState2.cdataMatching = cdataMatch;
                                if (commentMatch && index == MarkupState.commentPrefix.length - 1) {
                                    markupState2.state = 9;
                                    markupState2.dashCount = 0;
                                    break;
                                } else if (cdataMatch && index == MarkupState.cdataPrefix.length - 1) {
                                    markupState2.state = 10;
                                    markupState2.bracketCount = 0;
                                    break;
                                } else if (commentMatch || cdataMatch) {
                                    break;
                                } else {
                                    markupState2.state = 12;
                                    markupState2.quoteChar = 0;
                                    // A declaration whose first byte is '[' starts at bracketDepth
                                    // 1 before scanDeclaration sees the current byte.
                                    markupState2.bracketDepth = markupState2.firstDeclChar == 91 ? 1 : 0;
                                    markupState2.scanDeclaration(ch);
                                    break;
                                }
                            }
                            case 9:
                                // Dashes accumulate; '>' ends the comment only after two or more,
                                // and any other byte resets the count.
                                if (ch == 45) {
                                    markupState2.dashCount++;
                                    break;
                                } else if (ch == 62 && markupState2.dashCount >= 2) {
                                    markupState2.state = 0;
                                }
                                markupState2.dashCount = 0;
                                break;
                            case 10:
                                // Same rule with ']': '>' ends the section only after two or more
                                // brackets in a row.
                                if (ch == 93) {
                                    markupState2.bracketCount++;
                                    break;
                                } else if (ch == 62 && markupState2.bracketCount >= 2) {
                                    markupState2.state = 0;
                                }
                                markupState2.bracketCount = 0;
                                break;
                            case 11:
                                // '>' ends the instruction only right after '?'.
                                if (ch == 62 && markupState2.questionPending) {
                                    markupState2.state = 0;
                                }
                                markupState2.questionPending = ch == 63;
                                break;
                            case 12:
                                markupState2.scanDeclaration(ch);
                                break;
                            default:
                                break;
                        }
                        // Inside CDATA, ']' bytes are held in bracketRun until a later byte shows
                        // whether they are text or the closing delimiter.
                        if (this.inCdata) {
                            if (ch == 93) {
                                this.bracketRun++;
                            } else if (ch == 62 && this.bracketRun >= 2) {
                                accountText(this.bracketRun - 2);
                                this.bracketRun = 0L;
                                byte[] cdataEnd = CDATA_END;
                                int length = cdataEnd.length;
                                for (int i = 0; i < length; i++) {
                                    emitByte(cdataEnd[i]);
                                }
                                this.inCdata = false;
                                // Closing a section clears the cut and the budget, so the next
                                // text run starts fresh.
                                this.truncated = false;
                                this.continuationBytes = 0;
                                this.textCount = 0L;
                            } else {
                                // Any other byte, including '>' after fewer than two ']', first
                                // releases the held brackets as text and is then budgeted itself.
                                accountText(this.bracketRun);
                                this.bracketRun = 0L;
                                if (!this.truncated) {
                                    long cdataCount = this.textCount + 1;
                                    this.textCount = cdataCount;
                                    // Example: with limit 65536, byte 65537 passes if it is 0x80
                                    // to 0xBF, and so may two more; a fourth such byte, or any
                                    // lead byte, starts the cut.
                                    if (cdataCount > this.textLimit) {
                                        // Let up to three UTF-8 continuation bytes through so a character is not cut.
                                        if ((raw & 192) != 128 || this.continuationBytes >= 3) {
                                            this.truncated = true;
                                        } else {
                                            this.continuationBytes++;
                                            emitByte(ch);
                                        }
                                    } else {
                                        emitByte(ch);
                                    }
                                }
                            }
                        } else {
                            if (this.truncated) {
                                // A truncated text run is skipped up to the next tag.
                                if (ch != 60) {
                                    continue;
                                }
                                // The '<' that ends skipping is then handled as a normal tag start
                                // below.
                                this.truncated = false;
                                this.continuationBytes = 0;
                            }
                            if (ch == 60) {
                                // The held entity is released ahead of the '<' to keep order, and
                                // textCount 1 counts the '<' toward markupLimit.
                                flushEntity();
                                this.textCount = 1L;
                                this.continuationBytes = 0;
                                this.inMarkup = true;
                                // Index 1 because the '<' already matched CDATA_START[0].
                                this.cdataMatchIndex = 1;
                                emitByte(ch);
                            } else if (this.inMarkup) {
                                if (ch == 62) {
                                    this.inMarkup = false;
                                    // Resetting the count at '>' makes markupLimit apply per
                                    // construct.
                                    this.textCount = 0L;
                                    this.cdataMatchIndex = 0;
                                    emitByte(ch);
                                } else {
                                    long markupCount = this.textCount + 1;
                                    this.textCount = markupCount;
                                    int startLength = CDATA_START.length;
                                    int matchIndex = this.cdataMatchIndex;
                                    // Matching continues only while every byte since '<' has
                                    // matched; one mismatch sets the index to 0 for the rest of
                                    // this construct.
                                    if (1 <= matchIndex && matchIndex < startLength) {
                                        if (ch == CDATA_START[matchIndex]) {
                                            int next = matchIndex + 1;
                                            this.cdataMatchIndex = next;
                                            // On the ninth byte of "<![CDATA[" the stream switches
                                            // to CDATA mode with a fresh budget.
                                            if (next == CDATA_START.length) {
                                                this.inMarkup = false;
                                                this.inCdata = true;
                                                this.textCount = 0L;
                                                this.bracketRun = 0L;
                                                this.cdataMatchIndex = 0;
                                                emitByte(ch);
                                                // continue skips the markupLimit check and the
                                                // emitByte below, since this byte was already
                                                // queued.
                                                continue;
                                            }
                                        } else {
                                            this.cdataMatchIndex = 0;
                                        }
                                    }
                                    // Example: with no '>', the 1048577th byte counting the '<'
                                    // throws.
                                    if (markupCount > this.markupLimit) {
                                        throw new XmlTvParseException(this.markupLimit, "XMLTV markup");
                                    }
                                    emitByte(ch);
                                }
                            } else {
                                long textBytes = this.textCount + 1;
                                this.textCount = textBytes;
                                if (textBytes > this.textLimit) {
                                    // A held entity that would cross the limit is dropped whole
                                    // rather than emitted in part.
                                    if (this.entityLength > 0) {
                                        this.entityLength = 0;
                                        this.truncated = true;
                                    } else if ((raw & 192) != 128 || this.continuationBytes >= 3) {
                                        this.truncated = true;
                                    } else {
                                        this.continuationBytes++;
                                        emitByte(ch);
                                    }
                                } else if (this.entityLength > 0) {
                                    int entityLen = this.entityLength;
                                    // A full 32-byte buffer with no ';' is released raw and the
                                    // current byte is copied, so an '&' without ';' cannot hold
                                    // text back indefinitely.
                                    if (entityLen == 32) {
                                        flushEntity();
                                        emitByte(ch);
                                    } else {
                                        this.entityLength++;
                                        this.entityBuffer[entityLen] = (byte) ch;
                                        // ';' completes the entity, which is released unchanged.
                                        if (ch == 59) {
                                            flushEntity();
                                        }
                                    }
                                } else if (ch == 38) {
                                    // The '&' was already counted in textCount like the bytes
                                    // after it, so the budget covers held bytes too.
                                    this.entityLength++;
                                    this.entityBuffer[0] = (byte) ch;
                                } else {
                                    emitByte(ch);
                                }
                            }
                        }
                    }
                } else {
                    // Queued bytes are copied out one per pass until the queue is drained.
                    int next = count + 1;
                    int index = this.outputPos;
                    this.outputPos = index + 1;
                    b[off + count] = this.outputBuffer[index];
                    count = next;
                }
            }
        }
        return count;
    }
}
