// Stand-in for androidx.compose.runtime.Updater under a minified holder name.
package unnamed;

/** The minified holder of the {@link Updater} helpers ({@code x} set, {@code s} key hash, {@code u} init). */
public final class bj0 extends Updater {
    private bj0() {
    }
}
