package unnamed;

/**
 * A request to move the focus to one row of a settings page: the row's list key
 * ({@link SettingsUi#itemKey}) and a {@link #token} that is new for every request, so asking for
 * the same row again moves the focus again (the screen's focus effects are keyed on the token).
 */
public final class SettingFocusTarget {
    public final String itemKey;
    public final long token;

    public SettingFocusTarget(String itemKey, long token) {
        Intrinsics.checkNotNullParameter(itemKey, "itemKey");
        this.itemKey = itemKey;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingFocusTarget)) {
            return false;
        }
        SettingFocusTarget that = (SettingFocusTarget) other;
        return itemKey.equals(that.itemKey) && token == that.token;
    }

    @Override
    public int hashCode() {
        return itemKey.hashCode() * 31 + Long.hashCode(token);
    }

    @Override
    public String toString() {
        return "FocusTarget(itemKey=" + itemKey + ", token=" + token + ")";
    }
}
