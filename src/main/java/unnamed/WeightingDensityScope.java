/*
 * Density scope backed by a CacheTable. Density and font scale are read from the table, and unit
 * conversions either go to DrawHelper with this scope or divide and multiply by the density
 * directly. putWeight keeps per-key weights in the table's WeightTable, created on first use,
 * using parallel key, value and flag arrays that always share one index and grow together.
 */
package unnamed;

import java.util.Arrays;

public final class WeightingDensityScope implements eL {
    public boolean isDirty;
    public long packedSize;
    public long packedOffset = 0;
    /**
     * Supplies density, font scale and the weights table that putWeight fills.
     */
    public final CacheTable canvas;

    public WeightingDensityScope(CacheTable cacheTable) {
        this.canvas = cacheTable;
        this.packedSize = 9223372034707292159L;
    }

    @Override
    public final float E(long j) {
        return DrawHelper.unitToDp(j, this);
    }

    @Override
    public final int I(float f) {
        return DrawHelper.roundToPx(f, this);
    }

    @Override
    public final long R(long j) {
        return DrawHelper.sizeToPx(j, this);
    }

    @Override
    public final float V(long j) {
        return DrawHelper.unitToPx(j, this);
    }

    /**
     * Stores a weight for the key in the owner's table, growing the arrays when full.
     * Flags: 3 = newly added, 1 = changed, 0 = unchanged after being marked 2.
     */
    public final void putWeight(WeightKey key, float f) {
        CacheTable cacheTable = this.canvas;
        WeightTable table = cacheTable.weights;
        if (table == null) {
            table = new WeightTable();
            cacheTable.weights = table;
        }
        // Only a non-negative index from Xd.p0 is treated as a hit; any negative value sends the
        // key to the append branch.
        int index = Xd.p0((WeightKey[]) table.keys, key);
        if (index >= 0) {
            float[] values = (float[]) table.values;
            // Exact float comparison: an equal value only turns a flag of 2 into 0, so flags 1 and
            // 3 stay as they are and a newly added key keeps 3.
            if (values[index] == f) {
                byte[] flags = (byte[]) table.flags;
                if (flags[index] == 2) {
                    flags[index] = 0;
                }
            } else {
                // A different value overwrites the old one and sets the flag to 1, even when it
                // was 3.
                values[index] = f;
                ((byte[]) table.flags)[index] = 1;
            }
        } else {
            int size = table.size;
            WeightKey[] keys = (WeightKey[]) table.keys;
            if (size == keys.length) {
                // All three arrays are doubled together to keep one shared length; with size 4
                // each grows to 8 and the new key goes to slot 4.
                int newCapacity = size * 2;
                Object keysCopy = Arrays.copyOf(keys, newCapacity);
                Cd0.z(keysCopy, "copyOf(...)");
                table.keys = (WeightKey[]) keysCopy;
                float[] valuesCopy = Arrays.copyOf((float[]) table.values, newCapacity);
                Cd0.z(valuesCopy, "copyOf(...)");
                table.values = valuesCopy;
                byte[] flagsCopy = Arrays.copyOf((byte[]) table.flags, newCapacity);
                Cd0.z(flagsCopy, "copyOf(...)");
                table.flags = flagsCopy;
            }
            ((WeightKey[]) table.keys)[size] = key;
            ((byte[]) table.flags)[size] = 3;
            ((float[]) table.values)[size] = f;
            // size counts the used slots; slots from size up to the array length are unused until
            // an append fills them.
            table.size++;
        }
    }

    @Override
    public final float c() {
        return this.canvas.density();
    }

    @Override
    public final long e0(float f) {
        // f is first divided by density through l0, and the result goes to DrawHelper.dpToSp.
        return DrawHelper.dpToSp(l0(f), this);
    }

    @Override
    public final float i0(int i) {
        // Divides by density; with density 2, i = 30 gives 15.0.
        return i / c();
    }

    @Override
    public final float l0(float f) {
        // Divides by density; with density 2.5, f = 10 gives 4.0.
        return f / c();
    }

    @Override
    public final float n() {
        return this.canvas.fontScale();
    }

    @Override
    public final long u(long j) {
        return DrawHelper.sizeToDp(j, this);
    }

    @Override
    public final float v(float f) {
        // Multiplies by density, the inverse of l0; with density 2, f = 15 gives 30.0.
        return c() * f;
    }
}
