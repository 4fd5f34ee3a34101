/*
 * Pairs a label with a count and defines two bundle field keys as the base-36 strings of 0 and 1,
 * after reading BundleKeys.level.
 */
package unnamed;

public final class LabeledCount implements unnamed.Bundleable {
    public static final String FIELD_0;
    public static final String FIELD_1;
    public final String label;
    public final int count;

    static {
        int i = BundleKeys.level;
        FIELD_0 = Integer.toString(0, 36);
        FIELD_1 = Integer.toString(1, 36);
    }

    public LabeledCount(String str, int i) {
        this.label = str;
        this.count = i;
    }
}
