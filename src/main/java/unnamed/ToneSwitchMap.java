package unnamed;

/**
 * The case numbers a `when` over {@link ToneLevel} compiled to: 1 for WARNING, 2 for ERROR, 0
 * (no case) for NEUTRAL.
 */
public final class ToneSwitchMap {
    public static final int[] toneLevel;

    static {
        int[] cases = new int[ToneLevel.values().length];
        cases[ToneLevel.WARNING.ordinal()] = 1;
        cases[ToneLevel.ERROR.ordinal()] = 2;
        toneLevel = cases;
    }

    private ToneSwitchMap() {
    }
}
