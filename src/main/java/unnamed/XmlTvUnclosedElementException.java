package unnamed;

/**
 * Signals an XMLTV record start inside a text element that has not been closed.
 * The stack trace is not captured.
 */
public final class XmlTvUnclosedElementException extends Exception {
    public XmlTvUnclosedElementException() {
        super("XMLTV record start inside an unclosed text element");
    }

    /**
     * No stack is captured, so throwing is cheap and traces of this exception show no frames.
     */
    @Override public final Throwable fillInStackTrace() {
        return this;
    }
}
