/*
 * Callback that takes a String and stores it in the SourcesViewModel under the setting entry's key
 * through putCustomValue, then returns NW1.a. Both caseIndex branches do exactly the same work, so
 * the index does not change the result.
 */
package unnamed;

public final class KeyValueSetter implements V20 {
    public final int caseIndex;
    public final SourcesViewModel store;
    public final SettingEntry entry;

    public KeyValueSetter(SourcesViewModel viewModel, SettingEntry entry, int caseIndex) {
        this.caseIndex = caseIndex;
        this.store = viewModel;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                {
                    String text = (String) value;
                    Cd0.A(text, "it");
                    String key = this.entry.key;
                    this.store.putCustomValue(key, text);
                    return NW1.a;
                }
            default:
                {
                    String text = (String) value;
                    Cd0.A(text, "it");
                    String key = this.entry.key;
                    this.store.putCustomValue(key, text);
                    return NW1.a;
                }
        }
    }
}
