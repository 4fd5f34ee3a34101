package unnamed;

/** How the live and on-demand players fit the picture to the screen; {@link #label} is what the toast and menu show. */
public enum AspectMode {
    Fit("Fit"),
    Fill("Fill"),
    Zoom("Zoom");

    public final String label;

    AspectMode(String label) {
        this.label = label;
    }
}
