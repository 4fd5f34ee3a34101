package unnamed;

/** A row of the settings screen, under the minified name the rows are typed as; {@link #key} names what it sets. */
public abstract class ue1 implements SettingItem {
    public final String key;

    protected ue1(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }
}
