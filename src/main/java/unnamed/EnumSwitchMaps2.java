package unnamed;

/**
 * The compiler's switch maps for `when` over Quality and VideoCodec in the stream rankings
 * (StreamOptionMapper kinds 9 and 13, StreamSelector2.preferenceRank): each maps a constant's
 * ordinal to its branch number, from 1. Both rankings list the constants in declaration order
 * (StreamSelector2's ranks 4..0 follow the resolution ranks uhd4k, fhd1080, hd720, sd), so the
 * branch number is the ordinal plus one.
 */
public final class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$unnamed$Quality = inDeclarationOrder(Quality.values().length);
    /** Quality under its minified name. */
    public static final int[] $SwitchMap$unnamed$gl = $SwitchMap$unnamed$Quality;
    /** VideoCodec under its minified name. */
    public static final int[] $SwitchMap$unnamed$yv = inDeclarationOrder(VideoCodec.values().length);

    private EnumSwitchMaps2() {
    }

    private static int[] inDeclarationOrder(int count) {
        int[] map = new int[count];
        for (int ordinal = 0; ordinal < count; ordinal++) {
            map[ordinal] = ordinal + 1;
        }
        return map;
    }
}
