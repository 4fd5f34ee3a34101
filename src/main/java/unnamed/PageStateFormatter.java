package unnamed;

public final class PageStateFormatter {

    /** Formats the outcome of a page run into a stable diagnostic message. */
    public static String describe(int pageCount, String stopOutcome,
        boolean hadCursorAtStart, boolean cursorTriggeredRestart) {
        // Key order is fixed. For example: "pages=3 cursor_continued=true resumed=false
        // outcome=done".
        return "pages=" + pageCount
                + " cursor_continued=" + hadCursorAtStart
                + " resumed=" + cursorTriggeredRestart
                + " outcome=" + stopOutcome;
    }

}
