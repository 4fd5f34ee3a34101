package unnamed;

import java.util.List;

/**
 * The settings rail's list (SettingsUi.SettingsSection): one {@link SettingsUi#CategoryRow} per
 * category. The selected row carries the rail's focus requester; the status label is shown on the
 * Sources row, the indicator dot on the badged category's row when there is something to say
 * (its description); focusing, clicking or the menu key on a row hands its category on.
 */
public final class SettingsSectionContent implements V20 {
    public final List categories;
    public final SettingsInitial selected;
    public final String statusLabel;
    public final boolean statusPrimary;
    public final String indicatorDescription;
    public final Function1 onCategoryFocus;
    public final Function1 onCategoryClick;
    public final Function1 onCategoryMenu;
    public final FocusRequester focusRequester;

    public SettingsSectionContent(List categories, SettingsInitial selected, String statusLabel, boolean statusPrimary,
            String indicatorDescription, Function1 onCategoryFocus, Function1 onCategoryClick, Function1 onCategoryMenu,
            FocusRequester focusRequester) {
        this.categories = categories;
        this.selected = selected;
        this.statusLabel = statusLabel;
        this.statusPrimary = statusPrimary;
        this.indicatorDescription = indicatorDescription;
        this.onCategoryFocus = onCategoryFocus;
        this.onCategoryClick = onCategoryClick;
        this.onCategoryMenu = onCategoryMenu;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object listScope) {
        Function1 key = index -> "category-" + ((SettingsInitial) categories.get((Integer) index)).key;
        Function1 type = index -> "category";
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> item = (itemScope, index, composer, changed) -> {
            row((SettingsInitial) categories.get((Integer) index), (Composer) composer);
            return Unit.INSTANCE;
        };
        ((SectionBuilder) listScope).addSection(categories.size(), key, type, new ComposableLambda(-1219390310, item, true));
        return Unit.INSTANCE;
    }

    private void row(SettingsInitial category, Composer composer) {
        Function0 onFocused = bind(onCategoryFocus, category);
        Function0 onClick = bind(onCategoryClick, category);
        Function0 onMenu = onCategoryMenu == null ? null : bind(onCategoryMenu, category);
        boolean showIndicator = category == SettingsInitial.BADGED && indicatorDescription != null;
        SettingsUi.CategoryRow(category, category == selected, category == SettingsInitial.SOURCES ? statusLabel : null,
                showIndicator, indicatorDescription, onFocused, onClick, onMenu,
                category == selected ? focusRequester : null, composer, 0);
    }

    /** {@code callback(category)} as a function of no arguments (nothing when there is no callback). */
    static Function0 bind(Function1 callback, Object argument) {
        return new Function0() {
            @Override
            public Object invoke() {
                return callback == null ? Unit.INSTANCE : callback.invoke(argument);
            }
        };
    }
}
