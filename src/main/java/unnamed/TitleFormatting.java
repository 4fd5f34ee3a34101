package unnamed;

/** How a title is shown with its year in the stream picker's header. */
public final class TitleFormatting {
    private TitleFormatting() {
    }

    /**
     * "Title (2019)" for a title with a year, the title alone without one or when the title
     * already ends with that year in brackets.
     */
    public static String decorateTitle(Integer year, String title) {
        Intrinsics.A(title, "title");
        if (year == null || year <= 0) {
            return title;
        }
        String suffix = "(" + year + ")";
        String trimmed = title.trim();
        return trimmed.endsWith(suffix) ? trimmed : trimmed + " " + suffix;
    }
}
