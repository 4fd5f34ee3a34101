package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The sources screen's body under its top bar (PlexLinkContent.TopBar; the first commit gives it
 * AuthStateContent): a loading indicator until the saved sources are read; the open draft's form
 * or kind list (SettingsRow) while a source is being added; the saved source whose row was opened
 * (the selection's selectedKey) on its own screen (PlexLinkContent.SourceScreen: its switches and
 * removal), as AuthStateContent shows an opened entry; else the saved sources' rows
 * (PlexLinkContent.SourceRow, the selection's current row highlighted; a click opens the row) and
 * an "Add source" button, which opens an empty draft (SettingsRow then shows the kind list). With
 * no sources at all a line says so above the button. The caller's content slot goes to the source
 * screen. Back closes the opened source, else drops the open draft (the list shows again), else
 * runs the screen's back action (leaving the screen). An opened source that is no longer saved
 * (just removed) is let go once the list shows, as AuthStateContent syncs its selection.
 */
public final class SourcesScreenBody implements Function2 {
    public final SourcesViewModel viewModel;
    public final Clock2 onBack;
    public final TrackSelectionState2 selection;
    public final MutableState emptyList;
    public final Object content;
    public final MutableState screenState;

    public SourcesScreenBody(SourcesViewModel viewModel, Clock2 onBack, TrackSelectionState2 selection, MutableState emptyList,
            Object content, MutableState screenState) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.selection = selection;
        this.emptyList = emptyList;
        this.content = content;
        this.screenState = screenState;
    }

    @Override
    public Object invoke(Object composerArgument, Object changed) {
        Composer composer = (Composer) composerArgument;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Clock2 back = new Clock2() {
            @Override
            public Object invoke() {
                if (selection.selectedKey.getValue() != null) {
                    selection.selectedKey.setValue(null);
                } else if (viewModel.uiState != null) {
                    viewModel.clearSelection();
                } else {
                    onBack.invoke();
                }
                return Unit.INSTANCE;
            }
        };
        CoroutineHelper.BackHandler(false, back, composer, 0, 1);
        Object value = screenState.getValue();
        if (!(value instanceof ProgrammeState)) {
            PlexLinkContent.LoadingBox(0, composer);
            return Unit.INSTANCE;
        }
        ProgrammeState state = (ProgrammeState) value;
        if (state.draft != null) {
            PlexLinkContent.SettingsRow(state.draft, viewModel, null, false, true, composer, 24576, 12);
            return Unit.INSTANCE;
        }
        List<Binding> rows = state.items;
        Object opened = selection.selectedKey.getValue();
        for (Binding row : rows) {
            if (PlexLinkContent.rowKey(row).equals(opened)) {
                PlexLinkContent.SourceScreen(row, viewModel, (StreamCallback) content, rowFocus(composer), composer, 0);
                return Unit.INSTANCE;
            }
        }
        if (opened != null) {
            // The opened source is no longer saved: nothing stays opened, so the next Back leaves.
            EffectHelpers.sideEffect(() -> {
                selection.selectedKey.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        if (rows.isEmpty()) {
            PlexLinkContent.ColoredText("No sources yet. Add one to fill your library.", ColorPalette.textSecondary, composer, 0);
        }
        Function0 none = new Function0() {
            @Override
            public Object invoke() {
                return Unit.INSTANCE;
            }
        };
        Function1 attached = isAttached -> Unit.INSTANCE;
        for (Binding row : rows) {
            String key = PlexLinkContent.rowKey(row);
            Function0 open = new Function0() {
                @Override
                public Object invoke() {
                    selection.selectedKey.setValue(key);
                    return Unit.INSTANCE;
                }
            };
            composer.startReplaceGroup(key.hashCode());
            PlexLinkContent.SourceRow(row, key.equals(selection.currentKey.getValue()), rowFocus(composer), none, open, none,
                    attached, composer, 0);
            composer.end(false);
        }
        Clock2 addSource = new Clock2() {
            @Override
            public Object invoke() {
                viewModel.uiState = new AddDraft(null, new LinkedHashMap<String, String>(), "", false, null, null);
                viewModel.publishState();
                return Unit.INSTANCE;
            }
        };
        PlexLinkContent.ActionButton("Add source", false, false, true, null, addSource, null, true, composer, 0, 80);
        return Unit.INSTANCE;
    }

    /** A focus requester remembered at the current place in the composition. */
    private static FocusRequester rowFocus(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerCompanion.Empty) {
            remembered = new FocusRequester();
            composer.updateRememberedValue(remembered);
        }
        return (FocusRequester) remembered;
    }
}
