/*
 * Scroll listener that ignores every scroll event it receives.
 */
package unnamed;

public final class NoOpListener implements ScrollListener {
    @Override
    public final void onScrolled(ScrollEvent scrollEvent) {
        // no-op
    }
}
