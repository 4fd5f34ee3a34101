package unnamed;

/** A composable part a caller hands the settings page (the sources page's own content): it composes itself into the page. */
public interface ComposableSlot {
    Object invoke(Composer composer, int changed);
}
