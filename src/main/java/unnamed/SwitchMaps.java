/*
 * Builds lookup tables that turn an enum constant's ordinal into a small case number for switch
 * statements; an entry left at 0 matches no case. Each store sits in its own try block, so a
 * NoSuchFieldError skips only that entry.
 */
package unnamed;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$SourceType;
    public static final int[] $SwitchMap$unnamed$StreamType;

    static {
        // Filled by fixed index: ordinals 0, 2, 3, 4 and 1 map to cases 1 through 5. SourceType
        // needs at least five constants, because on a shorter array these stores throw
        // ArrayIndexOutOfBoundsException, which the handlers do not catch.
        int[] sourceTypes = new int[SourceType.values().length];
        try {
            sourceTypes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SourceTypeCompanion companion = SourceType.Companion;
            sourceTypes[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SourceTypeCompanion companion = SourceType.Companion;
            sourceTypes[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SourceTypeCompanion companion = SourceType.Companion;
            sourceTypes[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SourceTypeCompanion companion = SourceType.Companion;
            sourceTypes[1] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SourceType = sourceTypes;
        // Sized by values().length so that every StreamType ordinal has a slot.
        int[] streamTypes = new int[StreamType.values().length];
        try {
            // LIVE maps to case 1 and VOD to case 2; every other StreamType stays at 0.
            streamTypes[StreamType.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            streamTypes[StreamType.VOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] selectionModes = new int[SelectionMode.values().length];
        try {
            selectionModes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            selectionModes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            selectionModes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // holds the StreamType table
        $SwitchMap$unnamed$StreamType = streamTypes;
        int[] layoutModes = new int[LayoutMode.values().length];
        try {
            layoutModes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            layoutModes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            layoutModes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] displayStates = new int[DisplayState.values().length];
        try {
            displayStates[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            displayStates[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            displayStates[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
