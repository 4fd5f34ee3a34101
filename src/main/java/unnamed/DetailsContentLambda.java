package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.feature.details.shared.TvDetailsViewModel;
import com.dordavan.feature.details.tv.TvDetailsActivity;

/**
 * The details activity's content, in two nested bodies as the other feature activities have
 * them. Kind 1 (the activity's) shows the settings panel from the activity's settings store around
 * kind 0; kind 0 is the details screen ({@link DetailsScreenContent}) bound to the activity's view
 * model and to the activity's navigation: back finishes the activity, a stream is picked or played
 * through the activity, the trailer, a related title and a restart go to the activity's handlers
 * ({@link DetailsTrailerAction}, {@link DetailsRelatedAction}, {@link DetailsRestartAction}: the
 * first commit's DispatchLambda3 kinds 26, 27 and 28).
 */
public final class DetailsContentLambda implements Z20 {
    public final TvDetailsActivity activity;
    public final int kind;

    public DetailsContentLambda(TvDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Xy composer = (Xy) composerArg;
        // Skipped when the caller reports nothing changed and the composer may skip.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.V();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            detailsScreen(composer);
        } else {
            SettingsStore settings = activity.dependencyFactory;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dependencyFactory");
                throw null;
            }
            StreamUtils.SettingsPanel(settings, null,
                    ComposableLambdas.rememberLambda(-1390422207, new DetailsContentLambda(activity, 0), composer), composer, 384, 2);
        }
        return Unit.INSTANCE;
    }

    private void detailsScreen(Xy composer) {
        TvDetailsActivity activity = this.activity;
        TvDetailsViewModel viewModel = activity.getDetailsViewModel();
        OG0 uiState = v42.v(viewModel.getState(), composer, 0);
        // The activity raises its loading flag while a stream is being found for a play request.
        OG0 findingStream = v42.v(activity.loadingState, composer, 0);
        boolean showFindingStream = Boolean.TRUE.equals(findingStream.getValue());

        composer.b0(-1390401003);
        boolean activityChanged = composer.h(activity);
        Object remembered = composer.P();
        Callbacks callbacks;
        if (activityChanged || remembered == ComposerCompanion.EMPTY) {
            callbacks = new Callbacks(activity);
            composer.m0(callbacks);
        } else {
            callbacks = (Callbacks) remembered;
        }
        composer.p(false);

        new DetailsScreenContent(callbacks.onBack, viewModel, showFindingStream, uiState, callbacks.focusRequester,
                callbacks.onPickStream, callbacks.onPlay, callbacks.onTrailer, callbacks.onPlaySeries,
                callbacks.onPickEpisodeStream, callbacks.onOpenRelated, callbacks.onRestart, callbacks.errorMessage)
                .g(composer, 0);
    }

    /** The screen's callbacks and held state, made once for an activity and kept across recompositions. */
    static final class Callbacks {
        final U20 onBack;
        final O00 focusRequester;
        final a30 onPickStream;
        final Z20 onPlay;
        final V20 onTrailer;
        final Z20 onPlaySeries;
        final a30 onPickEpisodeStream;
        final V20 onOpenRelated;
        final V20 onRestart;
        final OG0 errorMessage;

        Callbacks(TvDetailsActivity activity) {
            onBack = new ActivityFinishReference(activity);
            focusRequester = new FocusRequester();
            onPickStream = new PlayStreamAction(activity, 0);
            onPlay = new DetailsPlayAction(activity, 0);
            onTrailer = new DetailsTrailerAction(activity);
            onPlaySeries = new DetailsPlayAction(activity, 1);
            onPickEpisodeStream = new PlayStreamAction(activity, 1);
            onOpenRelated = new DetailsRelatedAction(activity);
            onRestart = new DetailsRestartAction(activity);
            errorMessage = ComposeHelpers.mutableStateOf(null);
        }
    }
}
