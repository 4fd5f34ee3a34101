/*
 * Live key-set view over a multimap's backing map, where each key maps to a collection of values.
 * Lookups, equality and hashing go straight to map.keySet(). Removing a key also clears its value
 * collection and subtracts that collection's size from multimap.p.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySet extends oe1 {
	public final Map map;
	public final gG0 multimap;

	public MultimapKeySet(gG0 multimap, Map map) {
		this.multimap = multimap;
		// Throws NullPointerException at construction if map is null.
		map.getClass();
		this.map = map;
	}

	@Override
	public final void clear() {
		// Removes key by key through the p0 iterator instead of calling map.clear() directly.
		Iterator iterator = iterator();
		while (true) {
			p0 keyIterator = (p0) iterator;
			if (!(keyIterator.hasNext())) {
				break;
			}
			keyIterator.next();
			keyIterator.remove();
		}
	}

	@Override
	public final boolean contains(Object obj) {
		return this.map.containsKey(obj);
	}

	@Override
	public final boolean containsAll(Collection collection) {
		return map.keySet().containsAll(collection);
		}

	@Override
	public final boolean equals(Object other) {
		if (other != this && !this.map.keySet().equals(other)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return map.keySet().hashCode();
		}

	@Override
	public final boolean isEmpty() {
		return this.map.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		return new p0(this, map.entrySet().iterator());
	}

	@Override
	public final boolean remove(Object obj) {
		Collection removed = (Collection) this.map.remove(obj);
		int count;
		if (removed != null) {
			count = removed.size();
			removed.clear();
			multimap.p -= count;
		} else {
			count = 0;
		}

		// A key mapped to an empty collection is still removed, but this call reports false.
		return count > 0;
	}

	@Override
	public final int size() {
		return this.map.size();
	}
}
