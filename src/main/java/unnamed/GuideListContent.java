/*
 * Builds the guide settings page's list. invoke puts three kinds of entry into one list in this
 * order: a composable card that calls onManageGuideSources, the group's heading, and the group's
 * rows. It hands that list, with the setting-change and action callbacks, to
 * SettingRows.addEntries for the given list scope. guideGroup is static and builds a new group
 * with new rows on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Guide page's list (SettingsUi.GuideSettingsList; ActionLambda kind 29's list): the card that
 * opens the guide sources screen, then the "Guide" group: refresh interval, guide window, "Update
 * guide now" and the guide's status. The rows and their wording are ActionLambda kind 29's.
 */
public final class GuideListContent implements V20 {
    public final Function0 onManageGuideSources;
    public final Function1 onSettingChange;
    public final Function1 onAction;

    public GuideListContent(Function0 onManageGuideSources, Function1 onSettingChange, Function1 onAction) {
        this.onManageGuideSources = onManageGuideSources;
        this.onSettingChange = onSettingChange;
        this.onAction = onAction;
    }

    /** The "Guide" group as kind 29 builds it. */
    public static SettingGroup guideGroup() {
        // Each option pairs a stored value ("6") with its label ("6 hours"); the setting stores
        // the value string, not the label.
        List refreshOptions = CollectionsUtil.listOf(new ChoiceOption[]{new ChoiceOption(28, "6", "6 hours", null),
                new ChoiceOption(28, "12", "12 hours", null), new ChoiceOption(28, "24", "24 hours", null),
                new ChoiceOption(28, "48", "48 hours", null)});
        // The default "12" is one of the option values above, so a fresh install shows a listed
        // choice.
        ChoiceItem refreshInterval = new ChoiceItem("epg.refreshIntervalHours", "Refresh interval",
                "How often the guide updates.", refreshOptions, "12");
        List windowOptions = CollectionsUtil.listOf(new ChoiceOption[]{new ChoiceOption(28, "1", "1 day", null),
                new ChoiceOption(28, "2", "2 days", null), new ChoiceOption(28, "3", "3 days", null),
                new ChoiceOption(28, "5", "5 days", null), new ChoiceOption(28, "7", "7 days", null)});
        // The default "2" is one of the window option values, so it matches "2 days".
        ChoiceItem guideWindow = new ChoiceItem("epg.guideWindowDays", "Guide window",
                "How far ahead the guide loads. Less = faster updates, less storage.", windowOptions, "2");
        ActionItem updateNow = new ActionItem(DebugAction.EPG_UPDATE_NOW, "Update guide now", "Get the latest guide data.",
                "Update", ClearLevel.NONE, null, false, null, 480);
        List items = CollectionsUtil.listOf(new SettingItem[]{refreshInterval, guideWindow, updateNow,
                new ReadOnlyItem("Status", ValueKey.EPG_STATUS)});
        return new SettingGroup("Guide", items, false, null, 12);
    }

    @Override
    public Object invoke(Object listScope) {
        // The order here is the order on screen: the card first, then the heading, then the rows.
        List<Object> entries = new ArrayList<>();
        // The card goes in as a composable entry and is passed changed 0, so it holds no prior
        // state.
        entries.add((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            SettingsUi.GuideSourcesCard(onManageGuideSources, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // Built anew on each invoke, so the rows reflect guideGroup's current definitions.
        SettingGroup group = guideGroup();
        entries.add(new SettingRows.Heading(group.heading));
        entries.addAll(group.items);
        // Rows that change a setting report through onSettingChange; the update action reports
        // through onAction.
        SettingRows.addEntries(listScope, entries, onSettingChange, onAction, null, null);
        return Unit.INSTANCE;
    }
}
