package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A pick in the add-source screen's list of source kinds (PlexLinkContent.SettingsRow; the body
 * of LambdaBlock kind 27). Each pick bumps the screen's pick counter. A kind whose provider links
 * an account by a code shown on the TV (a DeviceSource with DEVICE_LINK) starts the view model's
 * sign-in; any other kind opens a new draft with one empty value per field of the kind's form.
 */
public final class SourceKindSelection implements Function1 {
    public final SourcesViewModel viewModel;
    public final MutableState pickCount;

    public SourceKindSelection(SourcesViewModel viewModel, MutableState pickCount) {
        this.viewModel = viewModel;
        this.pickCount = pickCount;
    }

    @Override
    public Object invoke(Object picked) {
        SourceDefaults kind = (SourceDefaults) picked;
        Intrinsics.checkNotNullParameter(kind, "it");
        pickCount.setValue(((Number) pickCount.getValue()).intValue() + 1);
        SourceEntry provider = viewModel.sourceRepo.findSource(kind.sourceId);
        if (provider instanceof DeviceSource && provider.getCapabilities().contains(StateFlag.DEVICE_LINK)) {
            viewModel.startSignIn(kind, (DeviceSource) provider);
        } else {
            Map<String, String> values = new LinkedHashMap<>();
            for (Object field : kind.getKinds()) {
                values.put(((FieldSpec) field).key, "");
            }
            viewModel.uiState = new AddDraft(kind, values, null, null, 60);
            viewModel.publishState();
        }
        return Unit.INSTANCE;
    }
}
