/*
 * Holds a fixed table from single-bit flag values to K32 entries, plus a helper that unpacks four
 * 16-bit fields from one long into padding on a target.
 */
package unnamed;

public abstract class ContentFlags {
    public static final oG0 flagMap;
    public static final L32[] flagList;

    static {
        // The keys are the powers of two from 1 to 128. flagList repeats the same eight entries in
        // another order and adds K32.j, which has no bit.
        oG0 map = new oG0(8);
        M32 entry1 = K32.g;
        map.h(1, entry1);
        M32 entry2 = K32.f;
        map.h(2, entry2);
        M32 entry4 = K32.b;
        map.h(4, entry4);
        M32 entry8 = K32.d;
        map.h(8, entry8);
        M32 entry16 = K32.h;
        map.h(16, entry16);
        M32 entry32 = K32.e;
        map.h(32, entry32);
        M32 entry64 = K32.i;
        map.h(64, entry64);
        M32 entry128 = K32.c;
        map.h(128, entry128);
        flagMap = map;
        flagList = new L32[]{entry1, entry2, entry4, entry64, entry16, entry32, entry8, K32.j, entry128};
    }

    // The packed value holds four unsigned 16-bit values; nothing is applied when it equals -1.
    public static final void applyPadding(Er0 target, Zb0 rect, long packed, int width, int height) {
        // The top two fields are applied as they are, and the lower two are subtracted from width
        // and height. For example, fields 1, 2, 3, 4 with width 100 and height 50 apply 1, 2, 97
        // and 46.
        if (!ni0.t(packed, -1L)) {
            target.a(rect.b, (int) ((packed >>> 48) & 65535));
            target.a(rect.c, (int) ((packed >>> 32) & 65535));
            target.a(rect.d, width - ((int) ((packed >>> 16) & 65535)));
            target.a(rect.e, height - ((int) (packed & 65535)));
        }
    }
}
