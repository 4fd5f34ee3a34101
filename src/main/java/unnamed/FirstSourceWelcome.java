package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The add-source screen's first-run page (PlexLinkContent.AddSourceScreen, the content the first
 * commit gives ComposeLambda4 kind 0): a welcome title naming the app (its app_name string
 * resource), one line saying what to do, then the draft's form or kind list (SettingsRow), or a
 * loading indicator while no draft state has come yet. The page's own padding and background
 * are left to the surrounding theme.
 */
public final class FirstSourceWelcome implements Function2 {
    public final AddDraft draft;
    public final SourcesViewModel viewModel;

    public FirstSourceWelcome(AddDraft draft, SourcesViewModel viewModel) {
        this.draft = draft;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composerArgument, Object changed) {
        Composer composer = (Composer) composerArgument;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        String appName = context.getString(com.dordavan.app.R.string.app_name);
        AppTheme theme = (AppTheme) composer.consume(LocalAppTheme.local);
        TextKt.Text("Set up " + appName, null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, theme.titleStyle, composer, 0, 0, 65530);
        TextKt.Text("Add a source to start your library. More can be added later in Settings.", null,
                ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                theme.bodyStyle, composer, 0, 0, 65530);
        if (draft != null) {
            PlexLinkContent.SettingsRow(draft, viewModel, null, false, true, composer, 24576, 12);
        } else {
            PlexLinkContent.LoadingBox(0, composer);
        }
        return Unit.INSTANCE;
    }
}
