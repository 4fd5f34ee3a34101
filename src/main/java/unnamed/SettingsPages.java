package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings pages that SettingsUi.CategoryPage reaches through merged facades
 * (ModifierBuilder.playbackSection, PaddingModifier.homeRailsSection, ComposeNodeFactory.liveTvSection,
 * SharedUi.accountsSection): each is a list of the page's groups and of the entries the view model
 * lists for it (home rails, channel categories, playback extras, accounts). An entry that is a
 * setting row is drawn as one ({@link SettingRows}); another is drawn as its text, and pressing it
 * hands it to the page's callback for it. The first commit shows only the calls, not these pages'
 * bodies; they are written from the arguments.
 */
public final class SettingsPages {
    private SettingsPages() {
    }

    /** The Playback page: its groups, then the playback extras (pressed: onPlaybackExtraChange(extra, null)). */
    public static void playbackSection(List playbackExtras, List groups, Function1 onSettingChange, Function2 onPlaybackChange,
            Function1 onAction, Function2 onPlaybackExtraChange, Object modifier, Composer composer, int changed) {
        List<Object> entries = groupEntries(groups);
        addAll(entries, playbackExtras, onPlaybackExtraChange == null ? null : extra -> onPlaybackExtraChange.invoke(extra, null));
        list(composer, modifier, entries, onSettingChange, onAction);
    }

    /** The Home page: a line per rail (pressed: onHomeRailToggle(rail)), then the reset action. */
    public static void homeRailsSection(List homeRails, ActionItem resetItem, Function1 onSettingChange,
            Function2 onHomeRailChange, Function1 onHomeRailToggle, Function1 onAction, Object modifier,
            Composer composer, int changed) {
        List<Object> entries = new ArrayList<>();
        entries.add(new SettingRows.Heading("Rails"));
        addAll(entries, homeRails, onHomeRailToggle);
        if (resetItem != null) {
            entries.add(resetItem);
        }
        list(composer, modifier, entries, onSettingChange, onAction);
    }

    /** The Live TV page: its groups, then a line per channel category (pressed: onLiveTvChange(category, null)). */
    public static void liveTvSection(List liveTvChannels, List groups, Function1 onSettingChange, Function2 onLiveTvChange,
            Function3 onLiveTvCategoryChange, Function1 onAction, Object modifier, Composer composer, int changed) {
        List<Object> entries = groupEntries(groups);
        if (liveTvChannels != null && !liveTvChannels.isEmpty()) {
            entries.add(new SettingRows.Heading("Categories"));
            addAll(entries, liveTvChannels, onLiveTvChange == null ? null : category -> onLiveTvChange.invoke(category, null));
        }
        list(composer, modifier, entries, onSettingChange, onAction);
    }

    /**
     * The Accounts page: the page's state line and the pending link's message, a line per account
     * (its connector's name, pressed: onAccountAction(account, null); under it "Connected as" the
     * account, else the connector's not-connected line), then "Add account" when the owner gives a
     * way to add one.
     */
    public static void accountsSection(List accounts, Function2 onAccountAction, Object modifier, AccountsState accountsState,
            Function0 onAddAccount, AccountsHandler accountsHandler, PendingLink pendingLink, Function0 onLinkHandled,
            Composer composer, int changed) {
        List<Object> entries = new ArrayList<>();
        if (accountsState != null && accountsState.loading) {
            entries.add(new SettingRows.Heading("Loading accounts\u2026"));
        } else if (accountsState != null && accountsState.message != null) {
            entries.add(new SettingRows.Heading(accountsState.message));
        }
        if (pendingLink != null && pendingLink.message != null) {
            entries.add(new SettingRows.Footnote(pendingLink.message));
        }
        if (accounts == null || accounts.isEmpty()) {
            entries.add(new SettingRows.Footnote("No accounts connected."));
        } else {
            for (Object account : accounts) {
                ConnectorSnapshot snapshot = (ConnectorSnapshot) account;
                String linked = ConnectorKeys.connectedAccount(snapshot.state);
                entries.add(textEntry(snapshot.declaration.name, onAccountAction == null ? null : () -> onAccountAction.invoke(account, null)));
                entries.add(new SettingRows.Footnote(linked != null ? "Connected as " + linked : snapshot.declaration.notConnectedSubtitle));
            }
        }
        if (onAddAccount != null) {
            entries.add(textEntry("Add account", onAddAccount::invoke));
        }
        list(composer, modifier, entries, null, null);
    }

    private static List<Object> groupEntries(List groups) {
        List<Object> entries = new ArrayList<>();
        if (groups == null) {
            return entries;
        }
        for (Object group : groups) {
            SettingGroup settingGroup = (SettingGroup) group;
            entries.add(new SettingRows.Heading(settingGroup.heading));
            entries.addAll(settingGroup.items);
            if (settingGroup.footnote != null) {
                entries.add(new SettingRows.Footnote(settingGroup.footnote));
            }
        }
        return entries;
    }

    private static void addAll(List<Object> entries, List values, Function1 onPress) {
        if (values == null) {
            return;
        }
        for (Object value : values) {
            if (value instanceof SettingItem || value instanceof SettingGroup) {
                entries.addAll(value instanceof SettingGroup ? groupEntries(java.util.Collections.singletonList(value))
                        : java.util.Collections.singletonList(value));
            } else {
                entries.add(textEntry(String.valueOf(value), onPress == null ? null : () -> onPress.invoke(value)));
            }
        }
    }

    /** A line of text, a button when it can be pressed. */
    private static kotlin.jvm.functions.Function2<Object, Object, Object> textEntry(String text,
            kotlin.jvm.functions.Function0<Object> onPress) {
        return (composer, changed) -> {
            kotlin.jvm.functions.Function2<Object, Object, Object> label = (textComposer, textChanged) -> {
                UiNodes.text((Composer) textComposer, "text", text, null);
                return Unit.INSTANCE;
            };
            UiNodes.container((Composer) composer, onPress != null ? "button" : "row", null, onPress, label);
            return Unit.INSTANCE;
        };
    }

    private static void list(Composer composer, Object modifier, List<Object> entries, Function1 onSettingChange,
            Function1 onAction) {
        Function1 content = scope -> {
            SettingRows.addEntries(scope, entries, onSettingChange, onAction, null, null);
            return Unit.INSTANCE;
        };
        UiRuntime.lazyColumn(modifier, null, null, false, null, null, null, false, null, content, composer, 0, 0);
    }
}
