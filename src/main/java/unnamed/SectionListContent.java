package unnamed;

import java.util.List;

/**
 * The content of a settings page's list of groups (SettingsUi.SectionList): each group's heading,
 * rows and footnote ({@link SettingRows}); the row the focus target names carries the list's focus
 * requester. The trailing int is the call's constant (3); what it selects is not shown.
 */
public final class SectionListContent implements V20 {
    public final List groups;
    public final Function1 onSettingChange;
    public final Function1 onAction;
    public final SettingFocusTarget focusTarget;
    public final Object focusRequester;
    public final Function2 onItemContext;

    public SectionListContent(List groups, Function1 onSettingChange, Function1 onAction, SettingFocusTarget focusTarget,
            Object focusRequester, Function2 onItemContext, int variant) {
        this.groups = groups;
        this.onSettingChange = onSettingChange;
        this.onAction = onAction;
        this.focusTarget = focusTarget;
        this.focusRequester = focusRequester;
        this.onItemContext = onItemContext;
    }

    @Override
    public Object invoke(Object listScope) {
        SettingRows.addGroups(listScope, groups, onSettingChange, onAction,
                focusTarget != null ? focusTarget.itemKey : null, focusRequester);
        return Unit.INSTANCE;
    }
}
