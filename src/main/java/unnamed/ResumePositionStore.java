/*
 * Keyed store: entries go in with a CacheKey, a map and a timeout, come back as ImageValue, and
 * setLimit bounds their size.
 */
package unnamed;

import java.util.Map;

public interface ResumePositionStore {
	
	void clear();
	
	boolean contains(final ExtrasKey interfaceName);
	
	ImageValue get(final ExtrasKey interfaceName);
	
	void put(final ExtrasKey interfaceName, final CacheKey bitmap, final Map interfaceData, final long timeout);
	
	void setLimit(final long size);
	
	long size();
}
