package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Sources page's list (SettingsUi.SettingsList): the card that opens the sources screen (with
 * how many sources are configured), then the library groups. The trailing int is the call's
 * constant (8); what it selects is not shown.
 */
public final class SettingsListContent implements V20 {
    public final List groups;
    public final String configuredSources;
    public final Function0 onManageSources;
    public final Function1 onSettingChange;
    public final Function1 onAction;

    public SettingsListContent(List groups, String configuredSources, Function0 onManageSources, Function1 onSettingChange,
            Function1 onAction, int variant) {
        this.groups = groups;
        this.configuredSources = configuredSources;
        this.onManageSources = onManageSources;
        this.onSettingChange = onSettingChange;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object listScope) {
        List<Object> entries = new ArrayList<>();
        entries.add((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            SettingsUi.ManageSourcesCard(configuredSources, onManageSources, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        for (Object group : groups) {
            SettingGroup settingGroup = (SettingGroup) group;
            entries.add(new SettingRows.Heading(settingGroup.heading));
            entries.addAll(settingGroup.items);
            if (settingGroup.footnote != null) {
                entries.add(new SettingRows.Footnote(settingGroup.footnote));
            }
        }
        SettingRows.addEntries(listScope, entries, onSettingChange, onAction, null, null);
        return Unit.INSTANCE;
    }
}
