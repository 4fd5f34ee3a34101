package unnamed;

/** A settings row that states its description as well as its title (the maximum-bitrate slider). */
public interface SettingDefinition extends SettingItem {
    String getDescription();
}
