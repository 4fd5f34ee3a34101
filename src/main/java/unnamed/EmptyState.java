/*
 * Stateless LiveUiState shared through the single INSTANCE constant.
 */
package unnamed;

public final class EmptyState implements LiveUiState {
	public static final EmptyState INSTANCE = new EmptyState();
}
