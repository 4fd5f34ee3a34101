package unnamed;

public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$ItemKind;

    // Maps enum ordinals to switch case labels.
    static {
        // The array has one entry per ItemKind constant. Only ordinal 0 gets label 1; every other
        // entry stays 0.
        int[] map = new int[ItemKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemKind = map;
    }
}
