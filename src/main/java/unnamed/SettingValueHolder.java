package unnamed;

/**
 * The value of one backed-up setting: a boolean, int, long, string or string set
 * (SettingValue$BoolValue ... SettingValue$StringSetValue). Backups write it with a "type" naming
 * the kind beside the value.
 */
public interface SettingValueHolder {
}
