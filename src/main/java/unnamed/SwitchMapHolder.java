/*
 * Builds tables once, at class load, that turn an enum ordinal into a small case number for switch
 * statements; only the EntryType table is kept in a field.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$EntryType;

    // Ordinal-to-case tables for switch statements over the enums.
    static {
        // The table is sized by the enum, so every ordinal has a slot, and any slot not set stays
        // 0.
        int[] entryTypeMap = new int[EntryType.values().length];
        try {
            entryTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 3 is filled last and gets 7, so EntryType ordinals 0 to 6 map to 1, 2, 3, 7,
            // 4, 5, 6.
            entryTypeMap[3] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryType = entryTypeMap;
        int[] mediaKindMap = new int[MediaKind.values().length];
        try {
            // MediaKind ordinal 3 maps to 1, 0 to 2 and 1 to 3; other slots stay 0.
            mediaKindMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaKindMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mediaKindMap[1] = 3;
        } catch (NoSuchFieldError e) {}
    }

    public SwitchMapHolder() {
    }
}
