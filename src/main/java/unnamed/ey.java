package unnamed;

/** The details screen's composable constants. */
public final class ey {
    /** The reset dialog's title. */
    public static final Dx c = new Dx(-1911735826, new DetailsDialogText("Reset watch progress?"), false);

    private ey() {
    }
}
