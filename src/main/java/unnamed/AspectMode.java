package unnamed;

/** How the live and on-demand players fit the picture to the screen; {@link #label} is what the toast and menu show. */
public enum AspectMode {
    Fit("Fit"),
    Fill("Fill"),
    Zoom("Zoom");

    /** Kotlin's {@code entries}; {@link #current} is the same list under the name the sheet counter reads. */
    public static final xS<AspectMode> entries = new xS<>(values());
    public static final xS<AspectMode> current = entries;

    public final String label;

    AspectMode(String label) {
        this.label = label;
    }
}
