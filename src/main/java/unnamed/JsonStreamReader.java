/*
 * Scans JSON from a byte stream one byte at a time with a single byte of lookahead, without
 * building a tree. readString returns a string's raw contents, and skipWhitespace moves past
 * blanks. captureValue skips one complete value and can copy its bytes into a buffer with a size
 * cap. All three share the peeked slot, so a byte peeked by one call is the next byte another call
 * sees.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class JsonStreamReader {
    public static final JsonStreamReaderCompanion Companion = new JsonStreamReaderCompanion();
    public final BufferedInputStream input;
    /**
     * -2 means no byte is buffered. It cannot collide with read(), which yields -1 at end of input
     * or 0..255 otherwise.
     */
    public int peeked = -2;

    public JsonStreamReader(BufferedInputStream input) {
        this.input = input;
    }

    // Counts the byte and appends it to the capture; once more than limit bytes were seen the capture is dropped.
    public static final void appendCapped(LongValueHolder lv, ConnectionState cb, long limit, int b) {
        lv.value++;
        if (cb.capture != null && lv.value > limit) {
            cb.capture = null;
        }
        ByteArrayOutputStream out = (ByteArrayOutputStream) cb.capture;
        if (out != null) {
            out.write(b);
        }
    }

    public final int peek() throws IOException {
        // A cached -1 is returned again without another read until next() clears the slot.
        if (this.peeked == -2) {
            this.peeked = this.input.read();
        }
        return this.peeked;
    }

    public final int next() throws IOException {
        int b = peek();
        this.peeked = -2;
        return b;
    }

    // Returns null when not at a string, at end of input, or when the string grows beyond 64 KiB.
    // Escape sequences are kept as they appear in the input.
    public final String readString() throws IOException {
        // 34 is the double quote. The opening quote is consumed and is not part of the result.
        if (peek() != 34) {
            return null;
        }
        next();
        ByteArrayOutputStream out = new ByteArrayOutputStream(32);
        boolean escaped = false;
        while (true) {
            int b = next();
            // The size check runs before each write, so a string of up to 65536 content bytes is
            // returned, and one more byte makes the call return null.
            if (b == -1 || out.size() > 65536) {
                return null;
            }
            if (escaped) {
                out.write(b);
                escaped = false;
            } else {
                if (b == 34) {
                    return out.toString(iu.a.name());
                }
                if (b == 92) {
                    out.write(b);
                    escaped = true;
                } else {
                    out.write(b);
                }
            }
        }
    }

    public final void skipWhitespace() throws IOException {
        while (true) {
            int peek = peek();
            if (peek == 9 || peek == 10 || peek == 13 || peek == 32) {
                next();
            } else {
                return;
            }
        }
    }

    // Reads one JSON value, copying its bytes into captureBuffer up to maxBytes.
    // Returns false at end of input or when the capture had to be dropped.
    public final boolean captureValue(ByteArrayOutputStream captureBuffer, long maxBytes) throws IOException {
        ConnectionState callback = new ConnectionState(0);
        callback.capture = captureBuffer;
        LongValueHolder bytes = new LongValueHolder();
        // Leading whitespace is not skipped here. If the stream sits on a blank, the scalar branch
        // captures nothing and returns true, so callers should call skipWhitespace first.
        int peek = peek();
        if (peek == -1) {
            return false;
        }
        if (peek == 34) {
            appendCapped(bytes, callback, maxBytes, next());
            while (true) {
                // After a backslash, the next byte is appended and the inner loop is left. That
                // resets escaped and keeps an escaped quote from ending the string.
                boolean escaped = false;
                while (true) {
                    int b = next();
                    if (b == -1) {
                        return false;
                    }
                    appendCapped(bytes, callback, maxBytes, b);
                    if (escaped) {
                        break;
                    }
                    if (b == 92) {
                        escaped = true;
                    } else if (b == 34) {
                        // With a null buffer, only end of input can yield false, because the
                        // dropped-capture test is bypassed.
                        return captureBuffer == null || callback.capture != null;
                    }
                }
            }
        } else if (peek == 91 || peek == 123) {
            // depth becomes 1 on the opening bracket itself, and brackets inside strings are
            // ignored. Example: {"a":"}"} ends only at its last byte, since the quoted brace is
            // skipped.
            int depth = 0;
            boolean inString = false;
            boolean escaped = false;
            while (true) {
                int b = next();
                if (b == -1) {
                    return false;
                }
                appendCapped(bytes, callback, maxBytes, b);
                if (inString) {
                    if (escaped) {
                        escaped = false;
                    } else if (b == 92) {
                        escaped = true;
                    } else if (b == 34) {
                        inString = false;
                    }
                } else if (b == 34) {
                    inString = true;
                } else if (b == 91 || b == 123) {
                    depth++;
                } else if (b == 93 || b == 125) {
                    depth--;
                    if (depth == 0) {
                        return captureBuffer == null || callback.capture != null;
                    }
                }
            }
        } else {
            // Scalars run until end of input, whitespace, a comma or a closing bracket, and the
            // delimiter is left unread. Example: 123, captures 123 and leaves the comma for the
            // caller.
            while (true) {
                int peek2 = peek();
                if (peek2 != -1) {
                    if (peek2 != 13) {
                        if (peek2 != 32) {
                            if (peek2 != 44) {
                                if (peek2 != 93) {
                                    if (peek2 != 125) {
                                        if (peek2 != 9 && peek2 != 10) {
                                            appendCapped(bytes, callback, maxBytes, next());
                                        } else {
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
            return captureBuffer == null || callback.capture != null;
        }
    }
}
