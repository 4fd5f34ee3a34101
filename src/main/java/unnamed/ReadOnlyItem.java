/*
 * Equality and hashing use both fields, so two rows with the same label and value key count as the
 * same row.
 */
package unnamed;

/** A settings row that only shows a value: its {@link #label} and which value ({@link #valueKey}). */
public class ReadOnlyItem implements SettingItem {
    public final String label;
    public final ValueKey valueKey;

    public ReadOnlyItem(String label, ValueKey valueKey) {
        // Rejecting null here lets equals and hashCode use both fields without their own null
        // checks.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(valueKey, "valueKey");
        this.label = label;
        this.valueKey = valueKey;
    }

    @Override
    public String getTitle() {
        return label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadOnlyItem)) {
            return false;
        }
        ReadOnlyItem that = (ReadOnlyItem) other;
        // The value key is compared by reference, the label by its content.
        return label.equals(that.label) && valueKey == that.valueKey;
    }

    @Override
    public int hashCode() {
        // Computed as the label's hash times 31 plus the key's hash, so equal rows always give
        // equal results.
        return label.hashCode() * 31 + valueKey.hashCode();
    }

    @Override
    public String toString() {
        return "ReadOnly(label=" + label + ", valueKey=" + valueKey + ")";
    }
}
