/*
 * Two reasons an item can be unavailable: aged out, or not available.
 */
package unnamed;

public enum ItemAvailability {
	AGED_OUT,
	NOT_AVAILABLE;

	private ItemAvailability() {
	}
}
