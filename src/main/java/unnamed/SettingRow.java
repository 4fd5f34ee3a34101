/*
 * Value pair of a ue1 setting and its string value, compared and hashed on both fields. hashCode
 * needs both to be non-null. For example, a setting hash of 2 and a value hash of 3 give 3 + 2 *
 * 31 = 65.
 */
package unnamed;

public final class SettingRow
{
    public final ue1 setting;
    public final String value;

    public SettingRow(final ue1 setting, final String value) {
        this.setting = setting;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof SettingRow)) {
                return false;
            }
            final SettingRow settingRow = (SettingRow)o;
            if (!Cd0.u(this.setting, settingRow.setting) || !Cd0.u(this.value, settingRow.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + this.setting.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Prints as "Row(...)", not with the class name.
        return "Row(setting=" + this.setting + ", value=" + this.value + ")";
    }
}
