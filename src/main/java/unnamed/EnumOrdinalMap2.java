/*
 * Builds tables that turn enum ordinals into compact case numbers for switch statements over
 * SyncAction, ModeOption and OptionKind, each sized to its enum's value count. Each store is
 * wrapped in a NoSuchFieldError catch, so a missing constant leaves its slot at 0, which the
 * switch treats as the default branch.
 */
package unnamed;

public abstract class EnumOrdinalMap2 {
    // Ordinal tables for switch statements; only the last one is published.
    public static final int[] switchMap;

    static {
        int[] syncActionMap = new int[SyncAction.values().length];
        try {
            // SyncAction ordinal 3 maps to case 1 and ordinal 4 to case 2; ordinals 0, 1, 2 and 5
            // then take cases 3 to 6.
            syncActionMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SyncAction action = SyncAction.HISTORY_ADD;
            syncActionMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SyncAction action = SyncAction.HISTORY_ADD;
            syncActionMap[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SyncAction action = SyncAction.HISTORY_ADD;
            syncActionMap[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SyncAction action = SyncAction.HISTORY_ADD;
            syncActionMap[2] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            SyncAction action = SyncAction.HISTORY_ADD;
            syncActionMap[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        // ModeOption ordinals 0 to 2 map to cases 1 to 3 in order; this table is discarded when
        // the initializer ends.
        int[] modeOptionMap = new int[ModeOption.values().length];
        try {
            modeOptionMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeOptionMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeOptionMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Only OptionKind ordinal 1 gets a case, number 1; every other ordinal reads 0.
        int[] optionKindMap = new int[OptionKind.values().length];
        try {
            optionKindMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        switchMap = optionKindMap;
    }
}
