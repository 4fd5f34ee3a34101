package unnamed;

import java.util.List;

/**
 * A list of items, flagged as small when it holds fewer than 200 entries.
 */
public final class ItemList3 {
	public final List items;
	public final boolean small;

	public ItemList3(List items) {
		Intrinsics.A(items, "items");
		this.items = items;
		// Computed once at construction, so later changes to the list do not update it. 199
		// entries count as small and 200 do not.
		this.small = items.size() < 200;
	}

	public final boolean isSmall() {
		return this.small;
	}
}
