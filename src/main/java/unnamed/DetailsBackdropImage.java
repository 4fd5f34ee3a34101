package unnamed;

/**
 * The backdrop image behind the details screen: the loaded title's backdrop, else the one the
 * screen was launched with ({@link DetailsBackdrop#resolve}). Drawn as the stream picker draws its
 * backdrop; nothing when there is none.
 */
public final class DetailsBackdropImage {
    private DetailsBackdropImage() {
    }

    public static void show(String backdropUrl, Object modifier, Xy composer, int changed) {
        StreamPickerComponentsKt.PickerBackdrop(backdropUrl, composer, changed);
    }
}
