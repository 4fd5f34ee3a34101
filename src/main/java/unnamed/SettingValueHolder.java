/*
 * Exposes SettingValue$Companion.instance as this interface's Companion constant.
 */
package unnamed;

import com.dordavan.core.backup.payload.SettingValue$Companion;

@Ed1
public interface SettingValueHolder {
    SettingValue$Companion Companion = SettingValue$Companion.instance;
}
