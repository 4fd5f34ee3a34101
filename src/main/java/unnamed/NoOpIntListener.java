/*
 * IntListener whose handler ignores every value it receives.
 */
package unnamed;

public final class NoOpIntListener implements IntListener {
    @Override
    public final void onEvent(int value) {
    }
}
