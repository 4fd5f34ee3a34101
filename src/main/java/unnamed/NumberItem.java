package unnamed;

/**
 * A settings row stepped through whole numbers from {@link #min} to {@link #max} by {@link #step},
 * shown with {@link #suffix} ("s", "%"); {@link #defaultValue} holds while nothing is stored.
 * {@link #flag} is set only on the seconds row ("Minimum to remember position"); what it changes
 * is not shown by any reader.
 */
public class NumberItem extends ue1 {
    public final String title;
    public final String description;
    public final int min;
    public final int max;
    public final int step;
    public final String suffix;
    public final int defaultValue;
    public final boolean flag;

    public NumberItem(String key, String title, String description, int min, int max, int step, String suffix,
            int defaultValue, boolean flag) {
        super(key);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.title = title;
        this.description = description;
        this.min = min;
        this.max = max;
        this.step = step;
        this.suffix = suffix;
        this.defaultValue = defaultValue;
        this.flag = flag;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberItem)) {
            return false;
        }
        NumberItem that = (NumberItem) other;
        return key.equals(that.key) && title.equals(that.title) && java.util.Objects.equals(description, that.description)
                && min == that.min && max == that.max && step == that.step && suffix.equals(that.suffix)
                && defaultValue == that.defaultValue && flag == that.flag;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, title, description, min, max, step, suffix, defaultValue, flag);
    }

    @Override
    public String toString() {
        return "Number(key=" + key + ", title=" + title + ", range=" + min + ".." + max + " step " + step + suffix
                + ", default=" + defaultValue + ")";
    }
}
