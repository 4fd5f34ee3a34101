/*
 * Stores long keys in ascending order with parallel value slots, and keeps the count of live slots
 * in size; no method changes the arrays in place. indexOfKey binary-searches the first size keys,
 * and put returns a new map with one more entry, rebuilt from the non-null values of this one.
 */
package unnamed;

public final class LongObjectMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongObjectMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the slot of key, or -(insertion point + 1) when it is absent. For keys [2,4,6] and
     * key 5: mid 1 holds 4, which is smaller, so start becomes 2; mid 2 holds 6, which is larger,
     * so end becomes 1. The loop then ends and -(2+1) = -3 is returned. Size 0 gives -1, and a
     * single stored key is compared directly outside the loop.
     */
    public final int indexOfKey(long key) {
        int count = this.size;
        int returnObj = -1;
        int endIndx = count - 1;
        if (endIndx != -1) {
            long[] keysVals = this.keys;
            if (endIndx != 0) {
                int startIndx = 0;
                while (startIndx <= endIndx) {
                    int middIndx = (startIndx + endIndx) >>> 1;
                    long midVal = keysVals[middIndx];
                    long cmp = midVal - key;
                    if (cmp < 0) {
                        startIndx = middIndx + 1;
                    } else {
                        if (cmp <= 0) {
                            return middIndx;
                        }
                        endIndx = middIndx-1;
                    }
                }
                return -(startIndx + 1);
            } else {
                long firstKey = keysVals[0];
                if (firstKey == key) {
                    returnObj = 0;
                } else if (firstKey > key) {
                    returnObj = -2;
                }

            }
        }
        return returnObj;
    }

    public final LongObjectMap put(long key, Object value) {
        int arrayLen = 0;
        Object[] oldVals = this.values;

        // Only non-null values are counted, and the copy loops below skip null slots, so null
        // entries are dropped from the new map.
        for (Object curObj : oldVals) {
            if (curObj != null) {
                arrayLen++;
            }
        }

        int maxKeyVals = arrayLen + 1;
        long[] newKeys = new long[maxKeyVals];
        Object[] newKeysVals = new Object[maxKeyVals];
        if (maxKeyVals > 1) {
            int newKeysIndx = 0;
            int oldKeysIndx = 0;
            int oldKeysValsSize = this.size;

            while(newKeysIndx < maxKeyVals && oldKeysIndx < oldKeysValsSize) {
                long oldKey = this.keys[oldKeysIndx];
                Object oldValue = oldVals[oldKeysIndx];
                // The new pair goes just before the first stored key greater than it. An equal key
                // does not qualify, so the old entry is kept and the new one follows it. Example:
                // with keys [1,3,5], put(4, x) copies 1 and 3, writes 4 at slot 2 on meeting 5,
                // and the second loop then copies 5 into slot 3.
                if (oldKey > key) {
                    newKeys[newKeysIndx] = key;
                    newKeysVals[newKeysIndx] = value;
                    ++newKeysIndx;
                    break;
                }
                if (oldValue != null) {
                    newKeys[newKeysIndx] = oldKey;
                    newKeysVals[newKeysIndx] = oldValue;
                    ++newKeysIndx;
                }

                ++oldKeysIndx;
            }

            // When every old key was copied without finding a larger one, the new pair takes the
            // last slot.
            if (oldKeysIndx == oldKeysValsSize) {
                newKeys[arrayLen] = key;
                newKeysVals[arrayLen] = value;
            } else {
                while(newKeysIndx < maxKeyVals) {
                    long oldKey = this.keys[oldKeysIndx];
                    Object remainingValue = oldVals[oldKeysIndx];
                    if (remainingValue != null) {
                        newKeys[newKeysIndx] = oldKey;
                        newKeysVals[newKeysIndx] = remainingValue;
                        ++newKeysIndx;
                    }
                    ++oldKeysIndx;
                }
            }
        } else {
            newKeys[0] = key;
            newKeysVals[0] = value;
        }
        return new LongObjectMap(maxKeyVals, newKeys, newKeysVals);
    }
}
