package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The field rows of the add-source form (MediaListContent's items): row i edits field i of the
 * kind's form, labelled as the form names it and showing the draft's value. Each change is written
 * into the view model's draft (its other values kept, the last check's message dropped) and
 * published. The first field takes the form's initial focus; the list's focus (the Connect
 * button's) and the field count are held for the rows.
 */
public final class SourceListItems implements Function4 {
    public final List<?> fields;
    public final AddDraft draft;
    public final O00 listFocus;
    public final SourcesViewModel viewModel;
    public final O00 initialFocus;
    public final int fieldCount;

    public SourceListItems(List<?> fields, AddDraft draft, O00 listFocus, SourcesViewModel viewModel, O00 initialFocus, int fieldCount) {
        this.fields = fields;
        this.draft = draft;
        this.listFocus = listFocus;
        this.viewModel = viewModel;
        this.initialFocus = initialFocus;
        this.fieldCount = fieldCount;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArgument, Object changed) {
        Composer composer = (Composer) composerArgument;
        int i = ((Number) index).intValue();
        FieldSpec field = (FieldSpec) fields.get(i);
        Object value = draft.fields.get(field.key);
        Function1 onValueChange = text -> {
            AddDraft current = viewModel.uiState;
            if (current != null) {
                Map<Object, Object> values = new LinkedHashMap<Object, Object>(current.fields);
                values.put(field.key, text);
                viewModel.uiState = AddDraft.copy$default(current, values, false, null, null, 40);
                viewModel.publishState();
            }
            return Unit.INSTANCE;
        };
        UiNodes.field(composer, field.label, value, onValueChange,
                i == 0 ? SemanticsModifiers.focusRequester(initialFocus) : null);
        return Unit.INSTANCE;
    }
}
