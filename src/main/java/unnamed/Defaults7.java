/*
 * Shares one no-op popup position provider instance as an interface constant.
 */
package unnamed;

public interface Defaults7 {
	NoOpPopupPositionProvider EmptyPopupPositionProvider = new NoOpPopupPositionProvider();
}
