package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings pages' rows as the screen tree shows them: a group's heading, then one row per
 * setting (its title and the text of its current value, which the screen provides as
 * {@link #VALUE_TEXT}; an action shows its button label after it), then the group's footnote.
 * Pressing a switch, choice or number row hands the row to onSettingChange (the view
 * model stores its next value); pressing an action row hands the row to onAction (which runs its
 * action, or first asks when the row requires a confirmation). The row
 * whose key ({@link SettingsUi#itemKey}) is {@code focusKey} carries {@code focusRequester}.
 */
public final class SettingRows {
    /** The text of a row's current value (a function of the row), as the settings screen provides it to its pages. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> VALUE_TEXT =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private SettingRows() {
    }

    /** Adds the groups' headings, rows and footnotes to a lazy list's content. */
    public static void addGroups(Object listScope, List groups, Function1 onSettingChange, Function1 onAction,
            String focusKey, Object focusRequester) {
        List<Object> entries = new ArrayList<>();
        for (Object group : groups) {
            SettingGroup settingGroup = (SettingGroup) group;
            entries.add(new Heading(settingGroup.heading));
            entries.addAll(settingGroup.items);
            if (settingGroup.footnote != null) {
                entries.add(new Footnote(settingGroup.footnote));
            }
        }
        addEntries(listScope, entries, onSettingChange, onAction, focusKey, focusRequester);
    }

    /** Adds one item per entry: a {@link Heading}, a {@link Footnote}, a setting row, or a composable of (composer, changed). */
    public static void addEntries(Object listScope, List<Object> entries, Function1 onSettingChange, Function1 onAction,
            String focusKey, Object focusRequester) {
        Function1 key = index -> "settings-row-" + index;
        Function1 type = index -> "settings-row";
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> item = (itemScope, index, composer, changed) -> {
            entry(entries.get((Integer) index), (Composer) composer, onSettingChange, onAction, focusKey, focusRequester);
            return Unit.INSTANCE;
        };
        ((SectionBuilder) listScope).addSection(entries.size(), key, type, new ComposableLambda(-1407652215, item, true));
    }

    /** Composes one entry. */
    public static void entry(Object entry, Composer composer, Function1 onSettingChange, Function1 onAction,
            String focusKey, Object focusRequester) {
        if (entry instanceof Heading) {
            UiNodes.text(composer, "text", ((Heading) entry).text, null);
        } else if (entry instanceof Footnote) {
            UiNodes.text(composer, "text", ((Footnote) entry).text, null);
        } else if (entry instanceof SettingItem) {
            row((SettingItem) entry, composer, onSettingChange, onAction, focusKey, focusRequester);
        } else if (entry instanceof kotlin.jvm.functions.Function2) {
            FunctionCalls.call(entry, composer, 0);
        }
    }

    /** Composes one setting row. */
    public static void row(SettingItem item, Composer composer, Function1 onSettingChange, Function1 onAction,
            String focusKey, Object focusRequester) {
        Object modifier = focusKey != null && focusRequester != null && focusKey.equals(SettingsUi.itemKey(item))
                ? Modifiers.focusRequester(VE0.b, focusRequester) : VE0.b;
        String title = item.getTitle();
        Function1 valueText = (Function1) composer.consume(VALUE_TEXT);
        String value = valueText == null ? null : (String) valueText.invoke(item);
        String detail = value == null || value.isEmpty() ? null : value;
        String buttonLabel = null;
        kotlin.jvm.functions.Function0<Object> onClick;
        if (item instanceof ActionItem) {
            ActionItem action = (ActionItem) item;
            buttonLabel = action.buttonLabel;
            onClick = onAction == null ? null : () -> onAction.invoke(action);
        } else if (item instanceof ReadOnlyItem) {
            onClick = null;
        } else {
            onClick = onSettingChange == null ? null : () -> onSettingChange.invoke(item);
        }
        UiNodes.container(composer, onClick != null ? "button" : "row", modifier, onClick, text(title), text(detail),
                text(buttonLabel));
    }

    /** A slot showing {@code text}, or none when there is no text. */
    private static kotlin.jvm.functions.Function2<Object, Object, Object> text(String text) {
        return text == null ? null : (textComposer, textChanged) -> {
            UiNodes.text((Composer) textComposer, "text", text, null);
            return Unit.INSTANCE;
        };
    }

    /** A group's heading line. */
    public static final class Heading {
        public final String text;

        public Heading(String text) {
            this.text = text;
        }
    }

    /** A group's footnote line. */
    public static final class Footnote {
        public final String text;

        public Footnote(String text) {
            this.text = text;
        }
    }
}
