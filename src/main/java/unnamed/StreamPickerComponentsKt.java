package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * The stream picker screen's parts ({@link StreamPickerScreenKt}): the title's backdrop, the header
 * (title, and a subtitle such as "S2E5 · 12 streams · 3 sources"), the row of quality preference
 * chips, and the count labels. Written in the compiled form the screen calls (composer, changed
 * flags).
 */
public final class StreamPickerComponentsKt {
    /** The look of the list's edge fades; the screen tree draws no fades, so it holds nothing. */
    public static final P81 fadeDefaults = new P81();

    private StreamPickerComponentsKt() {
    }

    /** "1 stream", "12 streams": the count with the noun, plural unless the count is one. */
    public static String countLabel(int count, String noun) {
        Intrinsics.A(noun, "noun");
        return count + " " + (count == 1 ? noun : noun + "s");
    }

    /** The title's backdrop image behind the screen; nothing when the title has none. */
    public static void PickerBackdrop(String backdropUrl, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1012783461);
        group.startReplaceGroup(-1012783102);
        if (backdropUrl != null && !backdropUrl.isEmpty()) {
            UiNodes.text(group, "image", backdropUrl, ah1.c);
        }
        group.end(false);
        W01 restart = group.endRestartGroup();
        if (restart != null) {
            restart.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, restartChanged) -> {
                PickerBackdrop(backdropUrl, (Composer) restartComposer, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The title and, when there is one, the subtitle under it. */
    public static void PickerHeader(String title, String subtitle, Object modifier, Composer composer, int changed) {
        Intrinsics.A(title, "title");
        Composer group = composer.startRestartGroup(-1012770188);
        kotlin.jvm.functions.Function2<Object, Object, Object> titleText = (textComposer, textChanged) -> {
            UiNodes.text((Composer) textComposer, "title", title, null);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> subtitleText = subtitle == null ? null
                : (textComposer, textChanged) -> {
                    UiNodes.text((Composer) textComposer, "text", subtitle, null);
                    return kotlin.Unit.INSTANCE;
                };
        UiNodes.container(group, "column", modifier, null, titleText, subtitleText);
        W01 restart = group.endRestartGroup();
        if (restart != null) {
            restart.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, restartChanged) -> {
                PickerHeader(title, subtitle, modifier, (Composer) restartComposer, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * One chip for each preference on offer; a chip shows whether its preference is among the
     * active ones and hands its preference to {@code onToggle} when pressed.
     */
    public static void PreferenceChips(List preferences, Object activePreferences, V20 onToggle, Object modifier,
            Composer composer, int changed) {
        Intrinsics.A(preferences, "preferences");
        Intrinsics.A(onToggle, "onToggle");
        Composer group = composer.startRestartGroup(-1012751742);
        Object[] chips = new Object[preferences.size()];
        for (int i = 0; i < chips.length; i++) {
            Object preference = preferences.get(i);
            boolean active = isActive(activePreferences, preference);
            chips[i] = (kotlin.jvm.functions.Function2<Object, Object, Object>) (chipComposer, chipChanged) -> {
                kotlin.jvm.functions.Function0<Object> toggle = () -> FunctionCalls.call(onToggle, preference);
                kotlin.jvm.functions.Function2<Object, Object, Object> label = (labelComposer, labelChanged) -> {
                    UiNodes.text((Composer) labelComposer, "text",
                            preference instanceof SourceHandle ? ((SourceHandle) preference).label : preference, null);
                    return kotlin.Unit.INSTANCE;
                };
                UiNodes.container((Composer) chipComposer, active ? "chip-selected" : "chip", null, toggle, label);
                return kotlin.Unit.INSTANCE;
            };
        }
        UiNodes.container(group, "row", modifier, null, chips);
        W01 restart = group.endRestartGroup();
        if (restart != null) {
            restart.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, restartChanged) -> {
                PreferenceChips(preferences, activePreferences, onToggle, modifier, (Composer) restartComposer, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Whether the preference is active: the active ones come as a collection or as a holder of one. */
    private static boolean isActive(Object activePreferences, Object preference) {
        if (activePreferences instanceof Collection) {
            return ((Collection) activePreferences).contains(preference);
        }
        if (activePreferences instanceof StreamPreferences) {
            return ((StreamPreferences) activePreferences).toggles.contains(preference);
        }
        return false;
    }
}
